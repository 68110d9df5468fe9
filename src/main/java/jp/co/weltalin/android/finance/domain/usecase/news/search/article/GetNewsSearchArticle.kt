/*
 * Declares the contract for searching news articles: a Request carries the query object, and the
 * i_2 result is typed to a Response holding the articles and a next-page flag.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.search.article

import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticles
import jp.co.weltalin.android.finance.domain.entity.news.search.article.NewsSearchArticleQueries
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetNewsSearchArticle : IUseCase {

    fun searchArticles(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(
        val articleQueries: NewsSearchArticleQueries
    ) : IUseCase.RequestValue

    /**
     * Both fields are copied from the repository search result, and this Response carries no total
     * count.
     */
    data class Response(
        val newsArticles: NewsArticles,
        val hasNext: Boolean
    ) : IUseCase.ResponseValue
}
