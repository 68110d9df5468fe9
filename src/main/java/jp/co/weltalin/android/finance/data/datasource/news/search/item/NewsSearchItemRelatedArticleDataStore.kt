/*
 * Implements the item-related article repository with the same chained shape as the article search
 * store, returning a ResponseWithTotalSize. A RelatedArticlesRequest is supplied first; unlike the
 * article request, it takes the queries before the store. A RelatedContentIdsLoader and a
 * RelatedResponseMapper are then supplied together in one call. All three helpers are handed this
 * store. The store keeps no mutable state of its own.
 */
package jp.co.weltalin.android.finance.data.datasource.news.search.item

import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.NewsAlreadyReadInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.news.search.item.NewsSearchItemRelatedArticleInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.news.search.item.NewsSearchItemRelatedArticleQueries
import jp.co.weltalin.android.finance.domain.repository.news.search.ResponseWithTotalSize
import jp.co.weltalin.android.finance.domain.repository.news.search.item.NewsSearchItemRelatedArticleRepository
import k.b.a.b.i_2
import app.news.search.item.fetch.RelatedArticlesRequest
import app.news.search.item.fetch.RelatedContentIdsLoader
import app.news.search.item.fetch.RelatedResponseMapper

class NewsSearchItemRelatedArticleDataStore(
    val newsSearchItemRelatedArticleInfrastructure: NewsSearchItemRelatedArticleInfrastructure,
    val newsAlreadyReadInfrastructure: NewsAlreadyReadInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : NewsSearchItemRelatedArticleRepository {

    /**
     * Each search builds new helper objects, so no result from an earlier query is carried into
     * the next.
     */
    override fun search(
        itemRelatedQueries: NewsSearchItemRelatedArticleQueries
    ): i_2<ResponseWithTotalSize> = systemInfrastructure.runSystemTask()
        .g(RelatedArticlesRequest(itemRelatedQueries, this))
        .h(
            RelatedContentIdsLoader(this),
            RelatedResponseMapper(this)
        )
}
