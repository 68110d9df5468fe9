/*
 * Wraps a list of Industry entries, keeping their order and any duplicates.
 */
package jp.co.weltalin.android.finance.domain.entity.industry

data class Industries(
    val values: List<Industry>
)
