package jp.co.weltalin.android.finance.domain.entity.shared.chart

/**
 * Upper and Lower are separate types, so the two sides cannot be swapped by position.
 */
data class BollingerBand(
    val upper: Upper,
    val lower: Lower
)
