/*
 * Pairs NewsArticles with a hasNext flag for news search results.
 */
package jp.co.weltalin.android.finance.domain.repository.news.search

import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticles

data class Response(
    val newsArticles: NewsArticles,
    val hasNext: Boolean
)
