/*
 * Yield threshold options, declared from highest to lowest, plus UNSPECIFIED.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.dividendYield

enum class DividendYieldType {
    ABOVE_20,
    ABOVE_10,
    ABOVE_5,
    ABOVE_3,
    UNSPECIFIED
}
