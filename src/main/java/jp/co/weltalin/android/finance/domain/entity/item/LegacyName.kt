/*
 * Wraps a legacy name string that is allowed to be null.
 */
package jp.co.weltalin.android.finance.domain.entity.item

data class LegacyName(val value: String?)
