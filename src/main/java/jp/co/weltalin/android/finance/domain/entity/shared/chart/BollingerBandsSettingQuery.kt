/*
 * Carries a plain SigmaPreset and Int number, the unwrapped counterpart of BollingerBandsSetting.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

import jp.co.weltalin.android.finance.domain.entity.chart.SigmaPreset

data class BollingerBandsSettingQuery(
    val sigma: SigmaPreset,
    val number: Int
)
