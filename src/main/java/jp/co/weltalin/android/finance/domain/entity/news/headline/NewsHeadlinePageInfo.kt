/*
 * Carries the current page number and whether another page follows it.
 */
package jp.co.weltalin.android.finance.domain.entity.news.headline

data class NewsHeadlinePageInfo(
    val page: Int,
    val hasNext: Boolean,
)
