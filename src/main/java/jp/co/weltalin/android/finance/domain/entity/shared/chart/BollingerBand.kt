/*
 * Pairs an Upper and a Lower value as one entry of a Bollinger Bands series.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

import jp.co.weltalin.android.finance.domain.entity.chart.Lower
import jp.co.weltalin.android.finance.domain.entity.chart.Upper

data class BollingerBand(
    val upper: Upper,
    val lower: Lower
)
