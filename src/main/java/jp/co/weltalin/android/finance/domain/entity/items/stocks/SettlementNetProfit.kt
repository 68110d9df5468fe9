/*
 * Wraps net profit figures in a sealed hierarchy whose only case is Stock, so a when over it needs
 * one branch.
 */
package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

/**
 * 当期純利益
 * Settlement Net Profit
 */
sealed class SettlementNetProfit {

    /**
     * Holds one net profit row, using the same five fields as StockSettlementValue, including the
     * empty-capable value and settleMonthNumber.
     */
    data class Stock(
        override val value: BigDecimalEmptyEither,
        override val settlementPeriod: DateEither,
        override val settlementDate: DateEither,
        override val settleMonthNumber: BigDecimalEmptyEither,
        override val accountMethod: StringEmptyEither
    ) : SettlementNetProfit(), StockSettlementValue
}
