/*
 * Mutually exclusive choices for YearsOfOperation; UNSPECIFIED is its default.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.yearsOfOperation

enum class YearsOfOperationType {
    ABOVE_10_YEAR,
    ABOVE_5_YEAR,
    ABOVE_3_YEAR,
    ABOVE_1_YEAR,
    BELOW_1_YEAR,
    UNSPECIFIED
}
