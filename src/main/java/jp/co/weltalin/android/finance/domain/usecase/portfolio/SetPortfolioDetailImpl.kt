/*
 * Saves one portfolio's detail by passing the request's id, name and retained items unchanged to
 * the repository's updatePortfolio. The lambda after that call ignores its input and yields
 * NoResponseValue. execute builds a fresh ProcessImpl on each call and hands it, with the request
 * and subscriber, to the three-argument execute. ProcessImpl then casts the incoming RequestValue
 * back to SetPortfolioDetail.Request.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class SetPortfolioDetailImpl(
    private val portfolioRepository: PortfolioRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SetPortfolioDetail.Request, IUseCase.NoResponseValue, SetPortfolioDetailImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    SetPortfolioDetail {

    override fun execute(
        request: SetPortfolioDetail.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = execute(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> {
            val request = value as SetPortfolioDetail.Request
            // No check is made here on the name or items, so validation, if any, rests with the
            // repository.
            return portfolioRepository.updatePortfolio(
                request.id,
                request.name,
                request.portfolioRetentionItems
            ).k { IUseCase.NoResponseValue }
        }
    }

}
