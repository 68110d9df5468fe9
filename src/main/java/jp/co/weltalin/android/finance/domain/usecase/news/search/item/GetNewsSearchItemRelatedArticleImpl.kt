/*
 * Implements GetNewsSearchItemRelatedArticle with the same pattern as the other news use cases.
 * searchItemRelatedArticles hands the request, the subscriber and a new ProcessImpl to the
 * inherited executeWithDefaults, and process runs the item-related repository search and copies
 * three of its fields into a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.search.item

import jp.co.weltalin.android.finance.domain.repository.news.search.item.NewsSearchItemRelatedArticleRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

internal class GetNewsSearchItemRelatedArticleImpl(
    private val newsSearchItemRelatedArticleRepository: NewsSearchItemRelatedArticleRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetNewsSearchItemRelatedArticle.Request, GetNewsSearchItemRelatedArticle.Response, GetNewsSearchItemRelatedArticleImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetNewsSearchItemRelatedArticle.Response>>(
    executionThreads
),
    GetNewsSearchItemRelatedArticle {

    override fun searchItemRelatedArticles(
        request: GetNewsSearchItemRelatedArticle.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetNewsSearchItemRelatedArticle.Response>
    ): i_2<GetNewsSearchItemRelatedArticle.Response> {
        // Each call builds its own ProcessImpl and returns the result of executeWithDefaults
        // unchanged.
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * This is an inner class, so process can use the outer newsSearchItemRelatedArticleRepository.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // The cast throws ClassCastException if the RequestValue is not a
            // GetNewsSearchItemRelatedArticle.Request.
            return (value as GetNewsSearchItemRelatedArticle.Request).run {
                newsSearchItemRelatedArticleRepository
                    .search(queries = itemRelatedQueries)
                    .k { GetNewsSearchItemRelatedArticle.Response(it.newsArticles, it.hasNext, it.totalSize) }
            }
        }
    }
}
