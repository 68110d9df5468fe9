/*
 * Holds a Bollinger Bands setting in wrapped form; BollingerBandsSettingQuery carries the same
 * pair as plain SigmaPreset and Int.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

import jp.co.weltalin.android.finance.domain.entity.chart.SigmaPresetEither

data class BollingerBandsSetting(
    val sigma: SigmaPresetEither,
    val bollingerBandsNumber: BollingerBandsNumber
)
