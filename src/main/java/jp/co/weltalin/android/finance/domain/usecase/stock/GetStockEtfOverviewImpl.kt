/*
 * Fetches a stock's ETF overview through the shared UseCaseHelper runner, which is built with the
 * given executionThreads. fetchEtfOverview passes the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults. ProcessImpl maps the Request to a repository call keyed by
 * the stock code and wraps the repository's etfOverview value in GetStockEtfOverview.Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.repository.stock.StockEtfOverviewRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i

/**
 * 個別銘柄ETF概要情報を取得する
 * @property stockEtfOverviewRepository 個別銘柄ETF概要情報を提供する[StockEtfOverviewRepository]
 */
class GetStockEtfOverviewImpl(
    private val stockEtfOverviewRepository: StockEtfOverviewRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetStockEtfOverview.Request, GetStockEtfOverview.Response, GetStockEtfOverviewImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetStockEtfOverview.Response>>(
        executionThreads
    ), GetStockEtfOverview {

    /**
     * 個別銘柄ETF概要情報を取得する
     */
    override fun fetchEtfOverview(
        request: GetStockEtfOverview.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockEtfOverview.Response>
    ): i<GetStockEtfOverview.Response> {
        // A new ProcessImpl is made per call. Being inner, it uses this instance's
        // stockEtfOverviewRepository.
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * Only a GetStockEtfOverview.Request is accepted. Any other RequestValue throws
         * ClassCastException at the cast, so the repository is never called.
         */
        override fun process(requestValue: IUseCase.RequestValue): i<*> {
            (requestValue as GetStockEtfOverview.Request).run {
                // The repository result exposes the overview as etfOverview, which the lambda
                // passed to k turns into the use case Response.
                return stockEtfOverviewRepository.fetchEtfOverview(requestValue.StockCode)
                    .k { etfOverview ->
                        GetStockEtfOverview.Response(etfOverview.etfOverview)
                    }
            }
        }
    }
}
