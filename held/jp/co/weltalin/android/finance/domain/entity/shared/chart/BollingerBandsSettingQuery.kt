package jp.co.weltalin.android.finance.domain.entity.shared.chart

/**
 * Plain, already-resolved values used to ask for a specific band setting.
 */
data class BollingerBandsSettingQuery(
    val sigma: SigmaPreset,
    val number: Int
)
