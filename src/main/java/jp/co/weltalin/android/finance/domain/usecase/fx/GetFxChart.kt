/*
 * Declares an FX chart use case: fetchChart takes a Request holding a TimeFrameFxChart and a
 * subscriber that accepts Response, and returns an i_2 of Response carrying an FxChart.
 */
package jp.co.weltalin.android.finance.domain.usecase.fx

import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChart
import jp.co.weltalin.android.finance.domain.entity.fx.chart.TimeFrameFxChart
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetFxChart : IUseCase {
    fun fetchChart(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(
        val timeFrameFxChart: TimeFrameFxChart
    ) : IUseCase.RequestValue

    data class Response(val fxChart: FxChart) : IUseCase.ResponseValue
}
