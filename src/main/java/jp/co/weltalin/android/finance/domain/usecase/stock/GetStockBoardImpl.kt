/*
 * Fetches one stock's board by pairing the shared UseCaseHelper runner, built with the given
 * executionThreads, with a board-specific step. fetchStockBoard passes the request, the subscriber
 * and a new ProcessImpl to executeWithDefaults. ProcessImpl turns the Request into a repository
 * call and wraps the result in GetStockBoard.Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.repository.stock.StockBoardRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i

/**
 * 日本株・板情報を取得する
 * @property stockBoardRepository 板情報を提供する[StockBoardRepository]
 */
class GetStockBoardImpl(
    private val stockBoardRepository: StockBoardRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetStockBoard.Request, GetStockBoard.Response, GetStockBoardImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetStockBoard.Response>>(
        executionThreads
    ), GetStockBoard {

    /**
     * 個別銘柄板情報を取得する
     */
    override fun fetchStockBoard(
        request: GetStockBoard.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockBoard.Response>
    ): i<GetStockBoard.Response> {
        // A fresh ProcessImpl is made on each call. As an inner class it reads this instance's
        // stockBoardRepository.
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * Expects a GetStockBoard.Request. Any other RequestValue fails the cast with
         * ClassCastException before the repository is reached.
         */
        override fun process(requestValue: IUseCase.RequestValue): i<*> {
            (requestValue as GetStockBoard.Request).run {
                // The repository result holds the board in its stockBoard property, and the lambda
                // given to k wraps that in GetStockBoard.Response.
                return stockBoardRepository.fetchStockBoard(requestValue.StockCode)
                    .k { stockBoard ->
                        GetStockBoard.Response(stockBoard.stockBoard)
                    }
            }
        }
    }
}
