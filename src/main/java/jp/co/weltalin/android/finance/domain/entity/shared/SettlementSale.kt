/*
 * Models a settlement sale figure as a sealed hierarchy, whose shown case Stock carries the shared
 * stock settlement fields.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

sealed class SettlementSale {

    data class Stock(
        override val value: BigDecimalEmptyEither,
        override val settlementPeriod: DateEither,
        override val settlementDate: DateEither,
        override val settleMonthNumber: BigDecimalEmptyEither,
        override val accountMethod: StringEmptyEither
    ) : SettlementSale(), StockSettlementValue
}
