/*
 * Implements the profile use case. getProfile passes the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults from UseCaseHelper. ProcessImpl.process takes the stock code
 * from the request, calls fetchUsStockProfile with it and wraps the result in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.us

import jp.co.weltalin.android.finance.domain.repository.us.UsStockRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetUsStockProfileImpl(
        private val repository: UsStockRepository,
        executionThreads: ExecutionThreads
) : UseCaseHelper<GetUsStockProfile.Request,
        GetUsStockProfile.Response,
        GetUsStockProfileImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<GetUsStockProfile.Response>>(executionThreads),
        GetUsStockProfile {

    override fun getProfile(
            request: GetUsStockProfile.Request,
            delegateSubscriber: IUseCase.DelegateSubscriber<GetUsStockProfile.Response>
    ): i_2<GetUsStockProfile.Response> = executeWithDefaults(
            request,
            delegateSubscriber,
            ProcessImpl()
    )

    /**
     * Declared inner so that process can use the private repository of the enclosing
     * GetUsStockProfileImpl.
     */
    inner class ProcessImpl : UseCaseProcess {
        // The cast throws ClassCastException for any RequestValue other than
        // GetUsStockProfile.Request. The lambda given to k wraps its argument in a Response.
        override fun process(value: IUseCase.RequestValue): i_2<*> =
                value.let { it as GetUsStockProfile.Request }
                        .run { code }
                        .let { repository.fetchUsStockProfile(it) }
                        .k { GetUsStockProfile.Response(it) }
    }
}
