/*
 * Wraps a BigDecimalEither as a distinct open price type.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class OpenPrice(val value : BigDecimalEither)
