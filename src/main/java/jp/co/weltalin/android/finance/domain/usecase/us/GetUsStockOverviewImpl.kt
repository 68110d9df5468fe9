/*
 * Implements the overview use case. getOverview passes the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults from UseCaseHelper. ProcessImpl.process reads the stock code,
 * asks fetchUsStockOverview for that code and wraps the result in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.us

import jp.co.weltalin.android.finance.domain.repository.us.UsStockRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetUsStockOverviewImpl(
    private val repository: UsStockRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetUsStockOverview.Request,
    GetUsStockOverview.Response,
    GetUsStockOverviewImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<GetUsStockOverview.Response>>(executionThreads),
    GetUsStockOverview {

    override fun getOverview(
        request: GetUsStockOverview.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<GetUsStockOverview.Response>
    ): i_2<GetUsStockOverview.Response> = executeWithDefaults(
        request,
        delegateSubscriber,
        ProcessImpl()
    )

    /**
     * Declared inner so that process can reach the private repository held by the outer class.
     */
    inner class ProcessImpl : UseCaseProcess {
        // If the value is not a GetUsStockOverview.Request, the cast throws ClassCastException.
        // Otherwise only its code field is passed to the repository.
        override fun process(value: IUseCase.RequestValue): i_2<*> =
            value.let { it as GetUsStockOverview.Request }
                .run { code }
                .let { repository.fetchUsStockOverview(it) }
                .k { GetUsStockOverview.Response(it) }
    }
}
