/*
 * Contract for fetching one page of news headlines by page number and page size.
 */
package jp.co.weltalin.android.finance.data.infrastructure.news.headline

import jp.co.weltalin.android.finance.model.NewsHeadlineResponse

import k.b.a.b.i_2

interface NewsHeadlineInfrastructure {
    fun fetchNewsHeadlines(page: Int, size: Int): i_2<NewsHeadlineResponse>
}
