/*
 * Implements GetIndexHistory by handing each request to the UseCaseHelper base along with a new
 * ProcessImpl. The process reads the range from the request, asks IndexHistoryRepository for
 * histories and wraps the indexHistories property of the result in a Response. ExecutionThreads
 * goes only to the base constructor.
 */
package jp.co.weltalin.android.finance.domain.usecase.index

import jp.co.weltalin.android.finance.domain.repository.index.IndexHistoryRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetIndexHistoryImpl(
    private val indexHistoryRepository: IndexHistoryRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetIndexHistory.Request, GetIndexHistory.Response, GetIndexHistoryImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetIndexHistory.Response>>(executionThreads), GetIndexHistory {

    override fun executeIndexHistory(request: GetIndexHistory.Request, delegateSubscriber: IUseCase.DelegateSubscriber<in GetIndexHistory.Response>): i_2<GetIndexHistory.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * The request must be a GetIndexHistory.Request; any other RequestValue makes the cast
         * throw ClassCastException before the repository is reached.
         */
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetIndexHistory.Response> = requestValue
            .run { this as GetIndexHistory.Request }
            .run {
                indexHistoryRepository.fetchHistories(rangeIndexHistory)
                    .k { indexHistories -> GetIndexHistory.Response(indexHistories.indexHistories) }
            }
    }
}
