/*
 * Defines the contract for fetching daily chart data for a TimeFrameChart, with the ChartDaily
 * result wrapped in a Response.
 */
package jp.co.weltalin.android.finance.domain.repository.chart

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartDaily
import jp.co.weltalin.android.finance.domain.entity.chart.TimeFrameChart

import k.b.a.b.i_2

interface ChartDailyRepository {

    fun fetchChartDaily(timeFrameChart: TimeFrameChart): i_2<Response>

    data class Response(
        val chartDaily: ChartDaily
    )
}
