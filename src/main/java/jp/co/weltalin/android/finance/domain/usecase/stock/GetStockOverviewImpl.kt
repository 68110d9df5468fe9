/*
 * Fetches a stock overview through StockOverviewRepository on top of UseCaseHelper.
 * fetchStockOverview passes the request, the subscriber and a new ProcessImpl to the inherited
 * executeWithDefaults. ProcessImpl is an inner class, so it reads the outer instance's repository.
 * It looks up the request's stock code and builds a Response from the stockOverview property of
 * the value the repository yields.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.repository.stock.StockOverviewRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

/**
 * executionThreads is not a property; it only goes to the UseCaseHelper constructor.
 */
class GetStockOverviewImpl(
    private val stockOverviewRepository: StockOverviewRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<
    GetStockOverview.Request,
    GetStockOverview.Response,
    GetStockOverviewImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetStockOverview.Response>
    >(executionThreads),
    GetStockOverview {

    override fun fetchStockOverview(
        request: GetStockOverview.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockOverview.Response>
    ): i_2<GetStockOverview.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(
            requestValue: IUseCase.RequestValue
        ): i_2<GetStockOverview.Response> {
            // process expects a GetStockOverview.Request; any other RequestValue makes this cast
            // throw ClassCastException.
            return (requestValue as GetStockOverview.Request).let {
                // Wrap the repository result in the use case response
                return stockOverviewRepository.fetchStockOverview(it.StockCode).k { stockOverview ->
                    GetStockOverview.Response(stockOverview.stockOverview)
                }
            }
        }
    }
}
