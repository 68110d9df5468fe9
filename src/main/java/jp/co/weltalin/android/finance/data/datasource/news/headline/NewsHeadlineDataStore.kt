/*
 * Implements the headline repository by starting a task on the system infrastructure and passing
 * it a fetcher.
 */
package jp.co.weltalin.android.finance.data.datasource.news.headline

import jp.co.weltalin.android.finance.data.infrastructure.news.headline.NewsHeadlineInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.news.headline.NewsHeadlines
import jp.co.weltalin.android.finance.domain.repository.news.headline.NewsHeadlineRepository
import k.b.a.b.i_2
import app.news.headline.NewsHeadlineFetcher

class NewsHeadlineDataStore(
    val newsHeadlineInfrastructure: NewsHeadlineInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : NewsHeadlineRepository {
    /**
     * The fetcher receives this data store with the page and page size. Unlike the industry stocks
     * chain, no mapper step follows, so the result of g is returned directly.
     */
    override fun fetchHeadlines(page: Int, pageSize: Int): i_2<NewsHeadlines> =
        systemInfrastructure.runSystemTask()
            .g(NewsHeadlineFetcher(this, page, pageSize))
}
