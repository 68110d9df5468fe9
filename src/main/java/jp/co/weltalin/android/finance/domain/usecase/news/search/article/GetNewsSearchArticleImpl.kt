/*
 * Implements GetNewsSearchArticle in the same way as the headline use case. searchArticles passes
 * the request, the subscriber and a new ProcessImpl to the inherited executeWithDefaults, and
 * process runs the repository search with the request's article queries.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.search.article

import jp.co.weltalin.android.finance.domain.repository.news.search.article.NewsSearchArticleRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

internal class GetNewsSearchArticleImpl(
    private val newsSearchArticleRepository: NewsSearchArticleRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetNewsSearchArticle.Request, GetNewsSearchArticle.Response, GetNewsSearchArticleImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetNewsSearchArticle.Response>>(
    executionThreads
),
    GetNewsSearchArticle {

    override fun searchArticles(
        request: GetNewsSearchArticle.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetNewsSearchArticle.Response>
    ): i_2<GetNewsSearchArticle.Response> {
        // A new ProcessImpl is built on every call, and the result of executeWithDefaults is
        // returned unchanged.
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * This is an inner class, so process can reach the outer newsSearchArticleRepository.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // Casting fails with ClassCastException for any RequestValue that is not a
            // GetNewsSearchArticle.Request.
            return (value as GetNewsSearchArticle.Request).run {
                newsSearchArticleRepository
                    .search(queries = articleQueries)
                    .k { GetNewsSearchArticle.Response(it.newsArticles, it.hasNext) }
            }
        }
    }
}
