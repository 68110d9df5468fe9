/*
 * Contract for fetching minute-level chart data: a MinutelyTimeFrameChart request goes in, and a
 * Response holding a ChartMinutely comes back through the returned i_2 and the delegate
 * subscriber.
 */
package jp.co.weltalin.android.finance.domain.usecase.chart

import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutely
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyTimeFrameChart
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetChartMinutely : IUseCase {

    fun fetchChartMinutely(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>

    data class Request(val timeFrameChart: MinutelyTimeFrameChart): IUseCase.RequestValue

    data class Response(val chartMinutely: ChartMinutely): IUseCase.ResponseValue
}
