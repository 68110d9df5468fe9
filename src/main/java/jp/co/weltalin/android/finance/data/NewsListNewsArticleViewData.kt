/*
 * Holds the same article fields for the news list. Its empty companion object gives extension
 * functions a place to attach.
 */
package jp.co.weltalin.android.finance.data

import java.util.Date

data class NewsListNewsArticleViewData (
    val mediaName: String,
    val headline: String,
    val createTime: Date,
    val isPaidArticle: Boolean,
    val thumbnailUrl: String?,
    val contentId: String,
    val categoryId: String,
    var isAlreadyRead: Boolean
) {
    companion object
}
