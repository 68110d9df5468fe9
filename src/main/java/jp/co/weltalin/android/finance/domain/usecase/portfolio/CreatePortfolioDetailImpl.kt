/*
 * Implements portfolio creation. execute passes the request, the caller's subscriber and a new
 * ProcessImpl to executeWithDefaults, which is inherited from UseCaseHelper. ProcessImpl asks the
 * repository to create a portfolio from the request's name and retention items. It then hands the
 * result to k with the shared CreatePortfolioDetailMapper.INSTANCE.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import app.usecase.portfolio.CreatePortfolioDetailMapper
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class CreatePortfolioDetailImpl(
    val portfolioRepository: PortfolioRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<CreatePortfolioDetail.Request,
    CreatePortfolioDetail.Response,
    CreatePortfolioDetailImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in CreatePortfolioDetail.Response>
    >(executionThreads), CreatePortfolioDetail {

    override fun execute(
        request: CreatePortfolioDetail.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in CreatePortfolioDetail.Response>
    ): i_2<CreatePortfolioDetail.Response> {
        // A fresh ProcessImpl is made on every call. Because it is an inner class, it reads
        // portfolioRepository from this instance.
        return executeWithDefaults(
            request = request,
            delegateSubscriber = delegateSubscriber,
            impl = ProcessImpl()
        )
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            // Any other RequestValue type reaching this process makes the cast throw
            // ClassCastException.
            val request = requestValue as CreatePortfolioDetail.Request
            return portfolioRepository.createPortfolio(
                request.portfolioName,
                request.portfolioRetentionItems
            ).k(CreatePortfolioDetailMapper.INSTANCE)
        }
    }
}
