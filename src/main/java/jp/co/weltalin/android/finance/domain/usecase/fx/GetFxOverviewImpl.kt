/*
 * Implements GetFxOverview in the same shape as the chart use case. fetchOverview passes the
 * request, its subscriber and a new ProcessImpl to executeWithDefaults. ProcessImpl.process asks
 * FxOverviewRepository for the requested pair's overview and wraps its fxOverview field in a
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fx

import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetFxOverviewImpl(
    private val FxOverviewRepository: FxOverviewRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<
    GetFxOverview.Request,
    GetFxOverview.Response,
    GetFxOverviewImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetFxOverview.Response>>(
    executionThreads
), GetFxOverview {

    override fun fetchOverview(
        request: GetFxOverview.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetFxOverview.Response>
    ): i_2<GetFxOverview.Response> = executeWithDefaults(
        request,
        delegateSubscriber,
        ProcessImpl()
    )

    /**
     * It is an inner class so that process can read the outer repository field.
     */
    inner class ProcessImpl : UseCaseProcess {

        override fun process(value: IUseCase.RequestValue): i_2<GetFxOverview.Response> {
            // A RequestValue of any other type makes this cast throw ClassCastException.
            val request = value as GetFxOverview.Request
            return FxOverviewRepository.fetchOverview(request.FxPairCode).k { GetFxOverview.Response(it.fxOverview) }
        }
    }
}
