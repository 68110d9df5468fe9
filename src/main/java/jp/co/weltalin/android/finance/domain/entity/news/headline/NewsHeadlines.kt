/*
 * Pairs a list of headlines with the paging state that describes that list.
 */
package jp.co.weltalin.android.finance.domain.entity.news.headline

data class NewsHeadlines(
    val values: List<NewsHeadline>,
    val pageInfo: NewsHeadlinePageInfo,
)
