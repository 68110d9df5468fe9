/*
 * Defines the contract for fetching minute-level chart data for a MinutelyTimeFrameChart,
 * returning ChartMinutely wrapped in a single-field Response.
 */
package jp.co.weltalin.android.finance.domain.repository.chart

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutely
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyTimeFrameChart

import k.b.a.b.i_2

interface ChartMinutelyRepository {

    fun fetchChartMinutely(
        minutelyTimeFrameChart: MinutelyTimeFrameChart
    ): i_2<Response>

    data class Response(
        val chartMinutely: ChartMinutely
    )
}
