/*
 * Implements the settlement use case. getSettlement passes the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults from UseCaseHelper. ProcessImpl.process reads the stock code,
 * calls fetchUsStockSettlement with it and wraps the result in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.us

import jp.co.weltalin.android.finance.domain.repository.us.UsStockRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetUsStockSettlementImpl(
    private val repository: UsStockRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetUsStockSettlement.Request,
    GetUsStockSettlement.Response,
    GetUsStockSettlementImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<GetUsStockSettlement.Response>>(executionThreads),
    GetUsStockSettlement {

    override fun getSettlement(
        request: GetUsStockSettlement.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<GetUsStockSettlement.Response>
    ): i_2<GetUsStockSettlement.Response> =
        executeWithDefaults(
            request,
            delegateSubscriber,
            ProcessImpl()
        )

    /**
     * Declared inner so that process can read the private repository of the enclosing instance.
     */
    inner class ProcessImpl : UseCaseProcess {
        // A RequestValue of any type other than GetUsStockSettlement.Request makes the cast throw
        // ClassCastException. The lambda given to k builds a Response from its argument.
        override fun process(value: IUseCase.RequestValue): i_2<*> =
            value.let { it as GetUsStockSettlement.Request }
                .run { code }
                .let { repository.fetchUsStockSettlement(it) }
                .k { GetUsStockSettlement.Response(it) }
    }
}
