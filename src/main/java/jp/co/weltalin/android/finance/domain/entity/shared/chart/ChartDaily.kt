/*
 * Gathers daily chart data as separate lists of DateTime, SmaInfo, Ohlc, Volume, Rsi, Macd, Signal
 * and BollingerBandsInfo values. Nothing in the class ties these lists together by length or
 * index, so code that reads them side by side must keep them aligned itself.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

import jp.co.weltalin.android.finance.domain.entity.chart.Macd
import jp.co.weltalin.android.finance.domain.entity.chart.Ohlc
import jp.co.weltalin.android.finance.domain.entity.chart.Rsi
import jp.co.weltalin.android.finance.domain.entity.chart.Signal
import jp.co.weltalin.android.finance.domain.entity.chart.SmaInfo
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.Volume

data class ChartDaily(
    val dateTimes: List<DateTime>,
    val smaInfos: List<SmaInfo>,
    val ohlcs: List<Ohlc>,
    val volumes: List<Volume>,
    val rsis: List<Rsi>,
    val macds: List<Macd>,
    val signals: List<Signal>,
    val bollingerBandsInfos: List<BollingerBandsInfo>
)
