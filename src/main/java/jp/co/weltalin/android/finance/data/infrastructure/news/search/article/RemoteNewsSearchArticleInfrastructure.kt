/*
 * Implements article search by unwrapping each field of RequestQuery into a plain value and
 * passing them to NewsApi.fetchNewsArticles, returning its result unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search.article

import api.NewsApi

import jp.co.weltalin.android.finance.model.NewsArticleResponse

import k.b.a.b.i_2

class RemoteNewsSearchArticleInfrastructure(private val newsApi: NewsApi) : NewsSearchArticleInfrastructure {

    override fun searchArticles(requestQuery: RequestQuery): i_2<NewsArticleResponse> {
        // The argument order is page, size, query string, then category ids; a null query string
        // is passed through as null.
        return newsApi.fetchNewsArticles(
            requestQuery.page.value,
            requestQuery.size.value,
            requestQuery.orQuery.value,
            requestQuery.categoryIds.values
        )
    }
}
