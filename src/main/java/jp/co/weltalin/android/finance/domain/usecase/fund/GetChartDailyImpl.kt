/*
 * Implements the daily chart use case by passing the request, the subscriber and a new ProcessImpl
 * to executeWithDefaults from UseCaseHelper, which is constructed with the given ExecutionThreads.
 * ProcessImpl asks ChartDailyRepository for the request's time frame. It passes that result to k
 * with a lambda that wraps its chartDaily field in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetChartDailyImpl(
    val chartDailyRepository: ChartDailyRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetChartDaily.Request, GetChartDaily.Response, GetChartDailyImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetChartDaily.Response>>(executionThreads), GetChartDaily {
    override fun getChartDaily(request: GetChartDaily.Request, delegateSubscriber: IUseCase.DelegateSubscriber<in GetChartDaily.Response>) =
        executeWithDefaults(
        request, delegateSubscriber, ProcessImpl()
    )

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<out IUseCase.ResponseValue> {
            // Any RequestValue other than GetChartDaily.Request makes this cast throw
            // ClassCastException.
            val params = value as GetChartDaily.Request
            val result = chartDailyRepository.fetchChartDaily(params.timeFrameChart)

            return result.k {
                GetChartDaily.Response(it.chartDaily)
            }
        }

    }
}
