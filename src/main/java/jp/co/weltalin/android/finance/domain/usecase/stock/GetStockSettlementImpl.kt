/*
 * Fetches a stock settlement through StockSettlementRepository on top of UseCaseHelper.
 * fetchStockSettlement gives the request, the subscriber and a new ProcessImpl to the inherited
 * executeWithDefaults. The inner ProcessImpl queries the outer repository by the request's code
 * and wraps the result in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.repository.stock.StockSettlementRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetStockSettlementImpl(
    private val repository: StockSettlementRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<
    GetStockSettlement.Request,
    GetStockSettlement.Response,
    GetStockSettlementImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetStockSettlement.Response>
    >(executionThreads),
    GetStockSettlement {

    override fun fetchStockSettlement(
        request: GetStockSettlement.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockSettlement.Response>
    ): i_2<GetStockSettlement.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(
            requestValue: IUseCase.RequestValue
        ): i_2<GetStockSettlement.Response> {
            // A RequestValue that is not a GetStockSettlement.Request makes this cast throw
            // ClassCastException.
            return (requestValue as GetStockSettlement.Request).let {
                // Wrap the repository result in the use case response
                return repository.fetchStockSettlement(it.code).k {
                    // Here it is the repository's value, shadowing the outer request it. It goes
                    // into Response as is, unlike the overview and profile use cases, which take a
                    // property of the value.
                    GetStockSettlement.Response(it)
                }
            }
        }
    }
}
