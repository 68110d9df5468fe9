/*
 * Lists portfolios. execute takes only a subscriber and passes the IUseCase.NoRequestValue object
 * as the request to executeWithDefaults, together with a new ProcessImpl. ProcessImpl calls
 * fetchPortfolios and passes the result to k with GetPortfolioListMapper.INSTANCE.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import app.usecase.portfolio.GetPortfolioListMapper
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetPortfolioListImpl(
    val portfolioRepository: PortfolioRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue,
    GetPortfolioList.Response,
    GetPortfolioListImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetPortfolioList.Response>
    >(executionThreads), GetPortfolioList {

    /**
     * There is no request argument. The IUseCase.NoRequestValue object fills the request slot
     * named by UseCaseHelper's first type parameter.
     */
    fun execute(
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetPortfolioList.Response>
    ): i_2<GetPortfolioList.Response> {
        return executeWithDefaults(
            request = IUseCase.NoRequestValue,
            delegateSubscriber = delegateSubscriber,
            impl = ProcessImpl()
        )
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * requestValue is ignored, so no cast happens and the request type cannot cause a failure.
         */
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            return portfolioRepository.fetchPortfolios()
                .k(GetPortfolioListMapper.INSTANCE)
        }
    }
}
