/*
 * Fetches a page of screened stocks by passing the request's settings, page and size to
 * ScreeningStockRepository, then rewrapping the result as a GetScreeningStocks.Response. execute
 * builds a fresh ProcessImpl for each call and hands it, with the request and subscriber, to
 * executeWithDefaults. ProcessImpl is an inner class, so it reads the repository field of the
 * enclosing instance.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.stock

import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningStockRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetScreeningStocksImpl(val screeningStockRepository: ScreeningStockRepository,
                             executionThreads: ExecutionThreads) : UseCaseHelper<GetScreeningStocks.Request, GetScreeningStocks.Response, GetScreeningStocksImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetScreeningStocks.Response>>(executionThreads), GetScreeningStocks {

    fun execute(request: GetScreeningStocks.Request,
                delegateSubscriber: IUseCase.DelegateSubscriber<in GetScreeningStocks.Response>): i_2<GetScreeningStocks.Response> =
            executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetScreeningStocks.Response> =
                (requestValue as GetScreeningStocks.Request).run {
                    screeningStockRepository.getScreeningStocks(screeningStockSetting, page, size)
                            .k { GetScreeningStocks.Response(it.screeningStocks, it.pageInfo) }
                }
    }
}
