/*
 * Models operating profit the same way as net profit and sales: a sealed class with a single Stock
 * case.
 */
package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

/**
 * 営業利益
 * Settlement Operation Profit
 */
sealed class SettlementOperationProfit {

    /**
     * Implements StockSettlementValue, so code reading value, settlementPeriod or accountMethod
     * can treat this row like the other profit rows.
     */
    data class Stock(
        override val value: BigDecimalEmptyEither,
        override val settlementPeriod: DateEither,
        override val settlementDate: DateEither,
        override val settleMonthNumber: BigDecimalEmptyEither,
        override val accountMethod: StringEmptyEither
    ) : SettlementOperationProfit(), StockSettlementValue
}
