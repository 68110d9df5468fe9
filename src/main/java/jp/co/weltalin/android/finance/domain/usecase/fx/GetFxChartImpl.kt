/*
 * Implements GetFxChart by passing each request, its subscriber and a new ProcessImpl to
 * executeWithDefaults from UseCaseHelper. ProcessImpl.process asks FxChartRepository for the chart
 * of the requested time frame. It then wraps that result's fxChart field in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fx

import jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetFxChartImpl(
    private val FxChartRepository: FxChartRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetFxChart.Request, GetFxChart.Response, GetFxChartImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetFxChart.Response>>(
        executionThreads
    ), GetFxChart {

    override fun fetchChart(
        request: GetFxChart.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetFxChart.Response>
    ): i_2<GetFxChart.Response> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    /**
     * It is an inner class so that process can reach the outer repository field.
     */
    inner class ProcessImpl : UseCaseProcess {

        override fun process(value: IUseCase.RequestValue): i_2<GetFxChart.Response> {
            // Any RequestValue other than GetFxChart.Request makes this cast throw
            // ClassCastException.
            val request = value as GetFxChart.Request
            return FxChartRepository.fetchFxChart(request.timeFrameFxChart)
                .k { GetFxChart.Response(it.fxChart) }
        }
    }
}
