/*
 * Loads a single portfolio's detail. execute forwards the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults from UseCaseHelper. ProcessImpl looks up the detail in the
 * repository by portfolioId and passes it to k with GetPortfolioDetailMapper.INSTANCE. It uses the
 * same fetchPortfolioDetail call that AddPortfolioDetailImpl starts from.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import app.usecase.portfolio.GetPortfolioDetailMapper
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetPortfolioDetailImpl(
    val portfolioRepository: PortfolioRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetPortfolioDetail.Request,
    GetPortfolioDetail.Response,
    GetPortfolioDetailImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetPortfolioDetail.Response>
    >(executionThreads), GetPortfolioDetail {

    override fun execute(
        request: GetPortfolioDetail.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetPortfolioDetail.Response>
    ): i_2<GetPortfolioDetail.Response> {
        return executeWithDefaults(
            request = request,
            delegateSubscriber = delegateSubscriber,
            impl = ProcessImpl()
        )
    }

    /**
     * As an inner class, ProcessImpl reads the enclosing instance's portfolioRepository.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            // A request of any other RequestValue type makes this cast throw ClassCastException.
            val request = requestValue as GetPortfolioDetail.Request
            return portfolioRepository.fetchPortfolioDetail(request.portfolioId)
                .k(GetPortfolioDetailMapper.INSTANCE)
        }
    }
}
