/*
 * Runs the add-detail use case. execute passes the request, the caller's subscriber and a new
 * ProcessImpl to executeWithDefaults, which is inherited from UseCaseHelper. ProcessImpl fetches
 * the portfolio's current detail from the repository by id. It passes that detail to k with an
 * AddPortfolioDetailMapper built from the request, and then to g with an AddPortfolioDetailSaver
 * that holds this use case.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import io.reactivex.rxjava3.functions.Function
import app.usecase.portfolio.AddPortfolioDetailSaver
import app.usecase.portfolio.AddPortfolioDetailMapper
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

/**
 * portfolioRepository is a public property, so the inner ProcessImpl can read it from the
 * enclosing instance.
 */
class AddPortfolioDetailImpl(
    val portfolioRepository: PortfolioRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<AddPortfolioDetail.Request,
    IUseCase.NoResponseValue,
    AddPortfolioDetailImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    >(executionThreads), AddPortfolioDetail {

    fun execute(
        request: AddPortfolioDetail.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> {
        return executeWithDefaults(
            request = request,
            delegateSubscriber = delegateSubscriber,
            impl = ProcessImpl()
        )
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            // The cast throws ClassCastException if any RequestValue other than
            // AddPortfolioDetail.Request is passed.
            val request = requestValue as AddPortfolioDetail.Request
            // The saver is given this@AddPortfolioDetailImpl, the outer use case rather than
            // ProcessImpl. It is cast to Function<Any?, i_2<*>> before being passed to g.
            return portfolioRepository.fetchPortfolioDetail(request.id)
                .k(AddPortfolioDetailMapper(request))
                .g(
                    AddPortfolioDetailSaver(this@AddPortfolioDetailImpl) as Function<Any?, i_2<*>>
                )
        }
    }
}
