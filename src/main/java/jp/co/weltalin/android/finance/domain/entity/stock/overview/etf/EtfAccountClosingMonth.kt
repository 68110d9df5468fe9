/*
 * Wraps an EarningsMonthsEither, so the closing months arrive either as dates or as an exception.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview.etf

data class EtfAccountClosingMonth(
    val value: EarningsMonthsEither
)
