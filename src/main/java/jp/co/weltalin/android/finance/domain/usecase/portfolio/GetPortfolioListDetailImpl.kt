/*
 * Loads one page of portfolio details. execute forwards the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults from UseCaseHelper. ProcessImpl passes the request's page and
 * size to fetchPortfolioDetails and hands the result to k with
 * GetPortfolioListDetailMapper.INSTANCE.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import app.usecase.portfolio.GetPortfolioListDetailMapper
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetPortfolioListDetailImpl(
    val portfolioRepository: PortfolioRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetPortfolioListDetail.Request,
        GetPortfolioListDetail.Response,
        GetPortfolioListDetailImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetPortfolioListDetail.Response>
    >(executionThreads), GetPortfolioListDetail {

    override fun execute(
        request: GetPortfolioListDetail.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetPortfolioListDetail.Response>
    ): i_2<GetPortfolioListDetail.Response> {
        return executeWithDefaults(
            request = request,
            delegateSubscriber = delegateSubscriber,
            impl = ProcessImpl()
        )
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            // Any other RequestValue type makes this cast throw ClassCastException.
            val request = requestValue as GetPortfolioListDetail.Request
            // page and size reach the repository exactly as given, and zero or negative values are
            // not checked here. For example, page 2 and size 20 become fetchPortfolioDetails(2,
            // 20).
            return portfolioRepository.fetchPortfolioDetails(request.page, request.size)
                .k(GetPortfolioListDetailMapper.INSTANCE)
        }
    }
}
