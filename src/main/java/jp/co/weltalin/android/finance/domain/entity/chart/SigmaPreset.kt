package jp.co.weltalin.android.finance.domain.entity.chart

/**
 * Width of a Bollinger band in standard deviations.
 */
enum class SigmaPreset {
    ONE,
    TWO,
    THREE;
}
