/*
 * Fetches a stock profile through StockProfileRepository on top of UseCaseHelper.
 * fetchStockProfile hands the request, the subscriber and a fresh ProcessImpl to the inherited
 * executeWithDefaults. ProcessImpl, being inner, uses the outer repository. It queries by the
 * request's stock code and builds a Response from the stockProfile property of the repository's
 * value.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.repository.stock.StockProfileRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

/**
 * executionThreads is not stored here; it is only forwarded to UseCaseHelper.
 */
class GetStockProfileImpl(
    private val stockProfileRepository: StockProfileRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<
    GetStockProfile.Request,
    GetStockProfile.Response,
    GetStockProfileImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetStockProfile.Response>
    >(executionThreads),
    GetStockProfile {

    override fun fetchStockProfile(
        request: GetStockProfile.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockProfile.Response>
    ): i_2<GetStockProfile.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(
            requestValue: IUseCase.RequestValue
        ): i_2<GetStockProfile.Response> {
            // The cast only succeeds for a GetStockProfile.Request; any other RequestValue throws
            // ClassCastException.
            return (requestValue as GetStockProfile.Request).let {
                // Wrap the repository result in the use case response
                return stockProfileRepository.fetchStockProfile(it.StockCode).k { stockProfile ->
                    GetStockProfile.Response(stockProfile.stockProfile)
                }
            }
        }
    }
}
