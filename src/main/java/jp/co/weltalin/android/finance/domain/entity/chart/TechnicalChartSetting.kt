/*
 * Either specifies technical indicator settings or marks that none apply.
 */
package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSettingQuery

sealed class TechnicalChartSetting {
    /**
     * Lists allow several SMA lines and Bollinger Bands settings, while MACD and RSI each take a
     * single setting.
     */
    data class Specify(
        val smaNumbers: List<SmaNumber>,
        val macdSetting: MacdSetting,
        val bollingerBandsSettings: List<BollingerBandsSettingQuery>,
        val rsiSetting: RsiSetting
    ) : TechnicalChartSetting()

    object Empty : TechnicalChartSetting()
}
