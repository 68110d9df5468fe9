/*
 * Wraps a non-null index code string; two IndexCode values are equal when their strings match.
 */
package jp.co.weltalin.android.finance.domain.entity.index.shared

data class IndexCode(
    val value: String
)
