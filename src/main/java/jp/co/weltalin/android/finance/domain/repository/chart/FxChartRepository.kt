/*
 * Defines the contract for fetching an FxChart for the given TimeFrameFxChart, with the chart
 * wrapped in a single-field Response.
 */
package jp.co.weltalin.android.finance.domain.repository.chart

import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChart
import jp.co.weltalin.android.finance.domain.entity.fx.chart.TimeFrameFxChart

import k.b.a.b.i_2

interface FxChartRepository {

    fun fetchFxChart(timeFrameFxChart: TimeFrameFxChart): i_2<Response>

    data class Response(
        val fxChart: FxChart
    )
}
