/*
 * Implements the histories use case. getHistories passes the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults from UseCaseHelper. ProcessImpl.process takes the range
 * setting out of the request, calls fetchUsStockHistories with it and wraps the result in a
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.us

import jp.co.weltalin.android.finance.domain.repository.us.UsStockRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetUsStockHistoriesImpl(
    private val repository: UsStockRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetUsStockHistories.Request,
    GetUsStockHistories.Response,
    GetUsStockHistoriesImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<GetUsStockHistories.Response>>(executionThreads),
    GetUsStockHistories {

    override fun getHistories(
        request: GetUsStockHistories.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<GetUsStockHistories.Response>
    ): i_2<GetUsStockHistories.Response> =
        executeWithDefaults(
            request,
            delegateSubscriber,
            ProcessImpl()
        )

    /**
     * Declared inner so that process can read the private repository of the enclosing instance.
     */
    inner class ProcessImpl : UseCaseProcess {
        // Any RequestValue other than GetUsStockHistories.Request makes the cast throw
        // ClassCastException. The lambda given to k builds a Response from its argument.
        override fun process(value: IUseCase.RequestValue): i_2<*> =
            value.let { it as GetUsStockHistories.Request }
                .run { rangeSetting }
                .let { repository.fetchUsStockHistories(it) }
                .k { GetUsStockHistories.Response(it) }
    }
}
