package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutelyTimePeriod
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType

/**
 * Instrument, stock type and span of one minutely chart; minutely charts take no indicator settings.
 */
data class MinutelyTimeFrameChart(
    val code: Code,
    val stocksType: StocksType,
    val timePeriod: ChartMinutelyTimePeriod
)
