/*
 * Declares the view and presenter marker interfaces for news search, and wraps a NewsArticle into
 * lazily read display fields, with its creation time formatted in the Japan locale.
 */
package jp.co.weltalin.android.finance.presentation.search.news

import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle

interface SearchNewsContract {

    interface View

    interface Presenter

    data class NewsArticleViewData(
        val newsArticle: NewsArticle,
        val emptyString: String
    ) {
        companion object {
            val dateFormat = SimpleDateFormat("M/d HH:mm", Locale.JAPAN)
        }

        val headline by lazy { newsArticle.headline }
        val mediaName by lazy { newsArticle.mediaName }
        val isVip by lazy { newsArticle.isPaidArticle }
        /**
         * The pattern gives month and day without padding and a 24-hour clock, so 9 March at 14:05
         * shows as 3/9 14:05.
         */
        val createTime by lazy { dateFormat.format(newsArticle.createTime) ?: emptyString }
    }
}
