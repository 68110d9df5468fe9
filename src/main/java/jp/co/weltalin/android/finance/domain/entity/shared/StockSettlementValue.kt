/*
 * Declares the fields shared by stock settlement figures; being sealed, its implementations must
 * sit in this module and package.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

sealed interface StockSettlementValue {
    val value: BigDecimalEmptyEither
    val settlementPeriod: DateEither
    val settlementDate: DateEither
    val settleMonthNumber: BigDecimalEmptyEither
    val accountMethod: StringEmptyEither
}
