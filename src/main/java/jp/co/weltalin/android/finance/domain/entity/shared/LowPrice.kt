/*
 * Wraps a BigDecimalEither as a distinct low price type.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class LowPrice(val value : BigDecimalEither)
