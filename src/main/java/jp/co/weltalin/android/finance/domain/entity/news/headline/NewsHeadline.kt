/*
 * Holds one news headline's media name, text, creation time and the content and category ids.
 */
package jp.co.weltalin.android.finance.domain.entity.news.headline

import java.util.Date

data class NewsHeadline(
    val mediaName: String,
    val headline: String,
    val createTime: Date,
    val contentId: String,
    val categoryId: String,
)
