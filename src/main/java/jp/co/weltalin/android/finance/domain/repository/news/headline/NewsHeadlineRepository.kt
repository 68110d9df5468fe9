/*
 * Declares fetching news headlines by page number and page size, returned as NewsHeadlines.
 */
package jp.co.weltalin.android.finance.domain.repository.news.headline

import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines
import k.b.a.b.i_2

interface NewsHeadlineRepository {
    fun fetchHeadlines(page: Int, size: Int): i_2<NewsHeadlines>
}
