/*
 * Wraps a closing price that holds a BigDecimal or a failure.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

data class ClosePrice(val value: BigDecimalEither)
