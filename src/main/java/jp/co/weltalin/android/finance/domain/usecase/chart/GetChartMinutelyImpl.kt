/*
 * Fetches minute-level chart data by passing each request, with a fresh ProcessImpl, to
 * UseCaseHelper.executeWithDefaults. The process calls ChartMinutelyRepository with the request's
 * time frame.
 */
package jp.co.weltalin.android.finance.domain.usecase.chart

import jp.co.weltalin.android.finance.domain.repository.chart.ChartMinutelyRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetChartMinutelyImpl(private val chartMinutelyRepository: ChartMinutelyRepository,
                           executionThreads: ExecutionThreads,
): UseCaseHelper<GetChartMinutely.Request, GetChartMinutely.Response, GetChartMinutelyImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetChartMinutely.Response>>(executionThreads), GetChartMinutely {

    override fun fetchChartMinutely(request: GetChartMinutely.Request, delegateSubscriber: IUseCase.DelegateSubscriber<in GetChartMinutely.Response>): i_2<GetChartMinutely.Response> {
        // Each call builds its own ProcessImpl, which as an inner class uses this instance's
        // chartMinutelyRepository.
        return super.executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // The cast throws ClassCastException if any other RequestValue arrives.
            val request = value as GetChartMinutely.Request
            // Only the repository value's chartMinutely property goes into
            // GetChartMinutely.Response. The Feel and search processes wrap the whole repository
            // value instead.
            return chartMinutelyRepository.fetchChartMinutely(request.timeFrameChart).k { chartMinutely -> GetChartMinutely.Response(chartMinutely.chartMinutely) }
        }
    }
}
