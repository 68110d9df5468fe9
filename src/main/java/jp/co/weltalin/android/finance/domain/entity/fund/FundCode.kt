/*
 * Wraps a fund code string so it is not mixed up with other plain strings.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

data class FundCode(
    val code: String
)
