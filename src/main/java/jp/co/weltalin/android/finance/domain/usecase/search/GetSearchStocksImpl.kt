/*
 * Runs a stock search and combines its results with the price colour setting. execute passes the
 * request, the subscriber and a new ProcessImpl to executeWithDefaults. ProcessImpl, as an inner
 * class, uses the two repositories of the enclosing instance. Both repository calls are made when
 * process runs, and their two results go into one lambda that builds the Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.search

import jp.co.weltalin.android.finance.domain.repository.search.SearchStocksRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetSearchStocksImpl(val searchStocksRepository: SearchStocksRepository,
                          val settingColorRepository: SettingColorRepository,
                          executionThreads: ExecutionThreads)
    : UseCaseHelper<GetSearchStocks.Request,
               GetSearchStocks.Response,
               GetSearchStocksImpl.ProcessImpl,
               IUseCase.DelegateSubscriber<in GetSearchStocks.Response>
               >(executionThreads), GetSearchStocks {

    override fun execute(request: GetSearchStocks.Request,
                delegateSubscriber: IUseCase.DelegateSubscriber<in GetSearchStocks.Response>): i_2<GetSearchStocks.Response> =
        executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetSearchStocks.Response> =
            (requestValue as GetSearchStocks.Request).run {
                i_2.u(searchStocksRepository.getSearchStocks(searchQuery, page), settingColorRepository.getSettingColor(),
                        { stocksData, priceColor -> GetSearchStocks.Response(stocksData, priceColor.priceColor) })
            }
    }
}
