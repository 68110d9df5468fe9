/*
 * Wraps the code of an FX pair as its own type rather than a bare String.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

data class FxPairCode(
    val value: String
)
