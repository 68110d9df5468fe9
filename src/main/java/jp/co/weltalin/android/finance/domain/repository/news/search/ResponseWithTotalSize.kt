/*
 * Extends the search Response shape with a Long totalSize alongside the articles and hasNext.
 */
package jp.co.weltalin.android.finance.domain.repository.news.search

import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticles

data class ResponseWithTotalSize(
    val newsArticles: NewsArticles,
    val hasNext: Boolean,
    val totalSize: Long,
)
