/*
 * Wraps a BigDecimalEither as a distinct high price type.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class HighPrice(val value : BigDecimalEither)
