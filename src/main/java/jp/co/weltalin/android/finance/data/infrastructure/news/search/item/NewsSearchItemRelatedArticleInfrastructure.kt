/*
 * Contract for searching articles related to a set of Codes, paged by page and size, with a total
 * size in the response.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search.item

import jp.co.weltalin.android.finance.model.NewsArticleWithTotalSizeResponse

import k.b.a.b.i_2

interface NewsSearchItemRelatedArticleInfrastructure {

    fun searchRelatedArticles(requestQuery: RequestQuery): i_2<NewsArticleWithTotalSizeResponse>
}
