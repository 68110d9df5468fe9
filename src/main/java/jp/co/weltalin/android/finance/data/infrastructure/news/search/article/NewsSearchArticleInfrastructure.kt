/*
 * Contract for searching news articles with a RequestQuery that bundles paging values, an OrQuery
 * and CategoryIds.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.search.article

import jp.co.weltalin.android.finance.model.NewsArticleResponse

import k.b.a.b.i_2

interface NewsSearchArticleInfrastructure {

    fun searchArticles(requestQuery: RequestQuery): i_2<NewsArticleResponse>
}
