/*
 * Describes one news search result, including paid and already-read flags; thumbnailUrl is its
 * only nullable field.
 */
package jp.co.weltalin.android.finance.domain.entity.news.search

import java.util.Date

data class NewsArticle(
    val mediaName: String,
    val headline: String,
    val createTime: Date,
    val isPaidArticle: Boolean,
    val thumbnailUrl: String?,
    val contentId: String,
    val categoryId: String,
    val isAlreadyRead: Boolean,
)
