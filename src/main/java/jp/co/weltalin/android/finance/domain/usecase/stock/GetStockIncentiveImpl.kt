/*
 * Fetches a stock's shareholder benefit data through the shared UseCaseHelper runner, built with
 * the given executionThreads. fetchIncentive hands the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults. ProcessImpl calls the repository with the request's stock
 * code and wraps the returned stockIncentive value in GetStockIncentive.Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.repository.stock.StockIncentiveRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i

/**
 * 個別銘柄の株主優待情報を取得する
 * @property stockIncentiveRepository 個別銘柄の株主優待情報 提供元[StockIncentiveRepository]
 */
class GetStockIncentiveImpl(
    private val stockIncentiveRepository: StockIncentiveRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetStockIncentive.Request, GetStockIncentive.Response, GetStockIncentiveImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetStockIncentive.Response>>(
        executionThreads
    ), GetStockIncentive {

    /**
     * 個別銘柄の株主優待情報を取得する
     */
    override fun fetchIncentive(
        request: GetStockIncentive.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockIncentive.Response>
    ): i<GetStockIncentive.Response> {
        // A fresh ProcessImpl is made on every call. Being inner, it uses this instance's
        // stockIncentiveRepository.
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * 個別銘柄の株主優待情報を取得する
     */
    inner class ProcessImpl: UseCaseProcess {
        /**
         * Casts to GetStockIncentive.Request, so any other RequestValue throws ClassCastException
         * before any repository work.
         */
        override fun process(requestValue: IUseCase.RequestValue): i<*> {
            (requestValue as GetStockIncentive.Request).run {
                // stockCode resolves against the run receiver, which is the cast Request. The
                // lambda given to k wraps the result's stockIncentive property in the Response.
                return stockIncentiveRepository.fetchStockIncentive(stockCode)
                    .k { stockIncentive ->
                        GetStockIncentive.Response(stockIncentive.stockIncentive)
                    }
            }
        }
    }

}
