/*
 * Bundles a Bollinger Bands setting with its list of upper and lower pairs.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

data class BollingerBandsInfo(
    val settings: BollingerBandsSetting,
    val bollingerBands: List<BollingerBand>
)
