/*
 * Models sales as a sealed class with only a Stock case, matching the shape of the profit classes.
 */
package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

/**
 * 売上高
 * Settlement Sale
 */
sealed class SettlementSale {

    /**
     * As a data class it compares by all five fields, so rows differing only in accountMethod are
     * unequal.
     */
    data class Stock(
        override val value: BigDecimalEmptyEither,
        override val settlementPeriod: DateEither,
        override val settlementDate: DateEither,
        override val settleMonthNumber: BigDecimalEmptyEither,
        override val accountMethod: StringEmptyEither
    ) : SettlementSale(), StockSettlementValue
}
