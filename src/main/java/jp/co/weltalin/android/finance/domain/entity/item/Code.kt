/*
 * Wraps a nullable code string, so a Code can hold null as its value.
 */
package jp.co.weltalin.android.finance.domain.entity.item

data class Code(
    val value: String?
)
