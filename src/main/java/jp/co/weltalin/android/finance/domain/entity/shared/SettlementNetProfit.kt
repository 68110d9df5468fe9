/*
 * Net profit entry for one settlement, and its Stock case supplies the value, period, date,
 * settleMonthNumber and accountMethod that StockSettlementValue requires.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

sealed class SettlementNetProfit {
    data class Stock(
        override val value: BigDecimalEmptyEither,
        override val settlementPeriod: DateEither,
        override val settlementDate: DateEither,
        override val settleMonthNumber: BigDecimalEmptyEither,
        override val accountMethod: StringEmptyEither,
    ) : SettlementNetProfit(), StockSettlementValue
}
