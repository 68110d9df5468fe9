/*
 * Saves the request's portfolio list through the repository's savePortfolios, and the lambda after
 * that call replaces the result with NoResponseValue. Nothing is merged with stored data here, so
 * the list passed in is the list saved, and an empty list is passed on as it is.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class SetPortfolioListImpl(
    private val portfolioRepository: PortfolioRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SetPortfolioList.Request, IUseCase.NoResponseValue, SetPortfolioListImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    SetPortfolioList {

    /**
     * Each call gets a new ProcessImpl. This execute has no override modifier, because
     * SetPortfolioList declares no execute of its own.
     */
    fun execute(
        request: SetPortfolioList.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = execute(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> {
            val request = value as SetPortfolioList.Request
            return portfolioRepository.savePortfolios(request.portfolios)
                .k { IUseCase.NoResponseValue }
        }
    }

}
