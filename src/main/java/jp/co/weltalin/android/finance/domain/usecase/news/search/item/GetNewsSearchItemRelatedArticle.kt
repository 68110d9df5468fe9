/*
 * Declares the contract for searching articles related to an item. The Request wraps the
 * item-related query object, and the i_2 result is typed to a Response with the articles, a
 * next-page flag and a total count.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.search.item

import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticles
import jp.co.weltalin.android.finance.domain.entity.news.search.item.NewsSearchItemRelatedArticleQueries
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetNewsSearchItemRelatedArticle : IUseCase {

    fun searchItemRelatedArticles(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(
        val itemRelatedQueries: NewsSearchItemRelatedArticleQueries
    ) : IUseCase.RequestValue

    /**
     * Unlike the article search Response, this one also carries totalSize as a Long, copied from
     * the repository result.
     */
    data class Response(
        val newsArticles: NewsArticles,
        val hasNext: Boolean,
        val totalSize: Long
    ) : IUseCase.ResponseValue
}
