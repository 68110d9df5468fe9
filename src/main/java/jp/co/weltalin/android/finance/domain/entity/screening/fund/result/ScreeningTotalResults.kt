/*
 * Wraps a single Long total count of screening results in its own type.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

data class ScreeningTotalResults(
    val value: Long
)
