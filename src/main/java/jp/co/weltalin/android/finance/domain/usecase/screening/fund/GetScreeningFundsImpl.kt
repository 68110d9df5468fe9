/*
 * Fetches one page of fund screening results from PelleNorRepository and reshapes each repository
 * result into GetScreeningFunds.Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.fund

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import io.reactivex.rxjava3.core.Observable

class GetScreeningFundsImpl(
    private val pelleNorRepository: PelleNorRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetScreeningFunds.Request, GetScreeningFunds.Response, GetScreeningFundsImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetScreeningFunds.Response>>(executionThreads),
    GetScreeningFunds {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): Observable<*> {
            // The cast narrows value for the lines below; a request of any other type throws
            // ClassCastException.
            value as GetScreeningFunds.Request
            // The page number is passed through unchanged, and only screeningResultFunds and
            // hasNext are copied from each repository result.
            return pelleNorRepository.fetchScreeningFunds(value.screeningSetting, value.page)
                .map { GetScreeningFunds.Response(it.screeningResultFunds, it.hasNext) }
        }
    }

    /**
     * Every call builds a new ProcessImpl and hands it, with the request and subscriber, to
     * executeWithDefaults, whose result is returned as is.
     */
    override fun execute(
        request: GetScreeningFunds.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetScreeningFunds.Response>
    ): i_2<GetScreeningFunds.Response> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())
}
