/*
 * Fetches a stock's historical data through the shared UseCaseHelper runner, which is constructed
 * with executionThreads. fetchHistory hands the request, the subscriber and a new ProcessImpl to
 * executeWithDefaults. ProcessImpl passes the request's range setting unchanged to the repository
 * and wraps the returned stockBoardHistories in GetStockHistory.Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.repository.stock.StockHistoryRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i

/**
 * 個別銘柄ヒストリカルデータを取得する
 * @property stockHistoryRepository 個別銘柄ヒストリカルデータ提供元[StockHistoryRepository]
 */
class GetStockHistoryImpl(
    private val stockHistoryRepository: StockHistoryRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetStockHistory.Request, GetStockHistory.Response, GetStockHistoryImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetStockHistory.Response>>(
        executionThreads
    ), GetStockHistory {

    /**
     * Each call builds its own ProcessImpl, which as an inner class reaches
     * stockHistoryRepository.
     */
    override fun fetchHistory(
        request: GetStockHistory.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockHistory.Response>
    ): i<GetStockHistory.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * 個別銘柄ヒストリカルデータ
     */
    inner class ProcessImpl : UseCaseProcess {
        /**
         * The RequestValue must be a GetStockHistory.Request. Anything else throws
         * ClassCastException at the cast.
         */
        override fun process(requestValue: IUseCase.RequestValue): i<*> {
            (requestValue as GetStockHistory.Request).run {
                // The range setting is forwarded as is. The lambda given to k takes the result's
                // stockBoardHistories property as the Response payload.
                return stockHistoryRepository
                    .fetchStockHistories(requestValue.stockRangeSetting)
                    .k { histories ->
                        GetStockHistory.Response(histories.stockBoardHistories)
                    }
            }
        }
    }

}
