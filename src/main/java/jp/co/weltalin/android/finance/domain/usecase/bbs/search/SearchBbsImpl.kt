/*
 * Runs a board search by passing each request, with a fresh ProcessImpl, to UseCaseHelper.execute
 * rather than executeWithDefaults. The process forwards query and page to SearchBbsRepository and
 * wraps the SearchedBbs it yields in SearchBbs.Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.bbs.search

import jp.co.weltalin.android.finance.domain.repository.bbs.search.SearchBbsRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class SearchBbsImpl(
    private val searchBbsRepository: SearchBbsRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SearchBbs.Request, SearchBbs.Response, SearchBbsImpl.ProcessImpl, IUseCase.DelegateSubscriber<in SearchBbs.Response>>(executionThreads), SearchBbs {

    override fun searchBbs(
        request: SearchBbs.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in SearchBbs.Response>
    ): i_2<SearchBbs.Response> = execute(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // The cast throws ClassCastException for any other RequestValue type. Query and page
            // are passed on unchecked, so an empty query reaches the repository as it is.
            val request = value as SearchBbs.Request
            return searchBbsRepository.searchBbs(request.query, request.page).k { SearchBbs.Response(it) }
        }
    }

}
