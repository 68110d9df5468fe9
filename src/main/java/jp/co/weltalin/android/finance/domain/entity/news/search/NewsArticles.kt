/*
 * Wraps a list of search-result articles in one data class.
 */
package jp.co.weltalin.android.finance.domain.entity.news.search

data class NewsArticles(
    val values: List<NewsArticle>,
)
