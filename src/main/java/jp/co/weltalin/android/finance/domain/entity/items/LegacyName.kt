/*
 * Wraps a nullable name string, so a LegacyName can hold null as its value.
 */
package jp.co.weltalin.android.finance.domain.entity.items

data class LegacyName(
    val value: String?
)
