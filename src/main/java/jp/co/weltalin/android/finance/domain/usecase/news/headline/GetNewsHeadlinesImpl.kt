/*
 * Implements GetNewsHeadlines by sending each request through the inherited executeWithDefaults,
 * together with a new ProcessImpl. The process method of ProcessImpl turns the Request into a
 * repository headline fetch and wraps what comes back in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.headline

import jp.co.weltalin.android.finance.domain.repository.news.headline.NewsHeadlineRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

internal class GetNewsHeadlinesImpl(
    private val newsHeadlineRepository: NewsHeadlineRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetNewsHeadlines.Request, GetNewsHeadlines.Response, GetNewsHeadlinesImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetNewsHeadlines.Response>>(
    executionThreads
),
    GetNewsHeadlines {

    override fun fetchNewsHeadlines(
        request: GetNewsHeadlines.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetNewsHeadlines.Response>
    ): i_2<GetNewsHeadlines.Response> {
        // A new ProcessImpl is built for each call, and the result of executeWithDefaults is
        // returned as it is.
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * This is an inner class, so process can read the outer newsHeadlineRepository.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // The unchecked cast throws ClassCastException if any other RequestValue type is
            // passed in.
            return (value as GetNewsHeadlines.Request).run {
                newsHeadlineRepository
                    .fetchHeadlines(page = page, size = size)
                    .k { GetNewsHeadlines.Response(it) }
            }
        }
    }
}
