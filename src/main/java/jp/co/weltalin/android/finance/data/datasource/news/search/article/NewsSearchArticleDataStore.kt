/*
 * Implements the article search repository by chaining calls on the value returned by
 * runSystemTask. A SearchArticlesRequest built from this store and the queries is supplied first,
 * then an AlreadyReadIdsLoader and a SearchResponseMapper are supplied together in one call. Each
 * helper receives the store itself rather than single infrastructures. The store keeps no state
 * beyond its three constructor references.
 */
package jp.co.weltalin.android.finance.data.datasource.news.search.article

import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.NewsAlreadyReadInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.news.search.article.NewsSearchArticleInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.news.search.article.NewsSearchArticleQueries
import jp.co.weltalin.android.finance.domain.repository.news.search.Response
import jp.co.weltalin.android.finance.domain.repository.news.search.article.NewsSearchArticleRepository
import k.b.a.b.i_2
import app.news.search.article.fetch.AlreadyReadIdsLoader
import app.news.search.article.fetch.SearchArticlesRequest
import app.news.search.article.fetch.SearchResponseMapper

class NewsSearchArticleDataStore(
    val newsSearchArticleInfrastructure: NewsSearchArticleInfrastructure,
    val newsAlreadyReadInfrastructure: NewsAlreadyReadInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : NewsSearchArticleRepository {

    /**
     * Every call builds a fresh chain and fresh helpers, and the queries reach only the request
     * step.
     */
    override fun search(
        articleQueries: NewsSearchArticleQueries
    ): i_2<Response> = systemInfrastructure.runSystemTask()
        .g(SearchArticlesRequest(this, articleQueries))
        .h(
            AlreadyReadIdsLoader(this),
            SearchResponseMapper(this)
        )
}
