/*
 * Holds one FX chart as eight series: timestamps, OHLC, volume and indicator data for SMA, RSI,
 * MACD, signal and Bollinger bands.
 */
package jp.co.weltalin.android.finance.domain.entity.fx.chart

import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo
import jp.co.weltalin.android.finance.domain.entity.chart.Macd
import jp.co.weltalin.android.finance.domain.entity.chart.Ohlc
import jp.co.weltalin.android.finance.domain.entity.chart.Rsi
import jp.co.weltalin.android.finance.domain.entity.chart.Signal
import jp.co.weltalin.android.finance.domain.entity.chart.SmaInfo
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.Volume

/**
 * The lists are independent, and nothing here checks that their sizes match, so code that pairs
 * entries by index must check lengths itself.
 */
data class FxChart(
    val dateTimes: List<DateTime>,
    val smaInfos: List<SmaInfo>,
    val ohlcs: List<Ohlc>,
    val volumes: List<Volume>,
    val rsis: List<Rsi>,
    val macds: List<Macd>,
    val signals: List<Signal>,
    val bollingerBandsInfos: List<BollingerBandsInfo>
)
