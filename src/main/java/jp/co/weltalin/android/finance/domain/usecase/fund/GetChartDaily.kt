/*
 * Declares the contract for loading daily chart data for a time frame: the request holds a
 * TimeFrameChart, the response holds a ChartDaily, and the method takes a subscriber typed to
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartDaily
import jp.co.weltalin.android.finance.domain.entity.chart.TimeFrameChart
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetChartDaily : IUseCase {
    fun getChartDaily(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>

    data class Request(val timeFrameChart: TimeFrameChart) : IUseCase.RequestValue
    data class Response(val chartDaily: ChartDaily) : IUseCase.ResponseValue

}
