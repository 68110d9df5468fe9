/*
 * Removes a portfolio by reading the stored list, dropping each entry whose portfolioId equals the
 * request id, and saving the rest. ProcessImpl is inner, so it uses the outer portfolioRepository.
 * The whole list is saved back even when no id matches, and every entry sharing the id is dropped.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class RemovePortfolioImpl(
    val portfolioRepository: PortfolioRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<RemovePortfolio.Request, IUseCase.NoResponseValue, RemovePortfolioImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    RemovePortfolio {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> {
            // Any RequestValue that is not a RemovePortfolio.Request makes this cast throw
            // ClassCastException.
            val request = value as RemovePortfolio.Request
            return portfolioRepository.fetchPortfolios()
                .k { portfolios -> portfolios.filterNot { it.portfolioId == request.id } }
                .g { portfolioRepository.savePortfolios(it) }
                .k { IUseCase.NoResponseValue }
        }
    }

}
