/*
 * Implements GetIndexOverview: fetchIndexOverview passes the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults from UseCaseHelper. ProcessImpl casts the request and looks
 * up the overview by its index code. The lookup goes through the IndexOverviewRepository held in
 * indexHistoryRepository, and the indexOverview property of the result is wrapped in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.index

import jp.co.weltalin.android.finance.domain.repository.index.IndexOverviewRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetIndexOverviewImpl(
    private val indexHistoryRepository: IndexOverviewRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetIndexOverview.Request, GetIndexOverview.Response, GetIndexOverviewImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetIndexOverview.Response>>(executionThreads), GetIndexOverview {

    override fun fetchIndexOverview(request: GetIndexOverview.Request, delegateSubscriber: IUseCase.DelegateSubscriber<in GetIndexOverview.Response>): i_2<GetIndexOverview.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * Any RequestValue other than GetIndexOverview.Request makes this cast throw
         * ClassCastException.
         */
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetIndexOverview.Response> = requestValue
            .run { this as GetIndexOverview.Request }
            .run {
                indexHistoryRepository.fetchOverview(indexCode)
                    .k { indexOverview -> GetIndexOverview.Response(indexOverview.indexOverview) }
            }
    }
}
