/*
 * Implements related-article search by turning the query's Codes into a list of their values and
 * calling NewsApi.fetchRelatedNewsArticles with that list, then page and size.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search.item

import api.NewsApi

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.NewsArticleWithTotalSizeResponse

import k.b.a.b.i_2

class RemoteNewsSearchItemRelatedArticleInfrastructure(
    private val newsApi: NewsApi
) : NewsSearchItemRelatedArticleInfrastructure {

    override fun searchRelatedArticles(
        requestQuery: RequestQuery
    ): i_2<NewsArticleWithTotalSizeResponse> {
        // The code list comes first here, unlike the page-first order of the article search. map
        // keeps the iteration order of codes.values, and an empty set yields an empty list.
        return newsApi.fetchRelatedNewsArticles(
            requestQuery.codes.values.map(Code.UnIdentified::value),
            requestQuery.page.value,
            requestQuery.size.value
        )
    }
}
