/*
 * Gets the result totals for a screening setting by reusing the paged fund fetch of
 * PelleNorRepository and keeping only the totals from its answer.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.fund

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import io.reactivex.rxjava3.core.Observable

class GetScreeningTotalResultsImpl(
    private val pelleNorRepository: PelleNorRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetScreeningTotalResults.Request, GetScreeningTotalResults.Response, GetScreeningTotalResultsImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetScreeningTotalResults.Response>>(executionThreads),
    GetScreeningTotalResults {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): Observable<*> {
            // The cast narrows value; any other request type throws ClassCastException.
            value as GetScreeningTotalResults.Request
            // The page is fixed at 1, and the totals are read off that first page's result while
            // its funds and hasNext are dropped. This is the same repository call that
            // GetScreeningFunds makes for page 1.
            return pelleNorRepository.fetchScreeningFunds(value.screeningSetting, 1)
                .map { GetScreeningTotalResults.Response(it.screeningResultFunds.screeningTotalResults) }
        }
    }

    override fun execute(
        request: GetScreeningTotalResults.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetScreeningTotalResults.Response>
    ): i_2<GetScreeningTotalResults.Response> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())
}
