/*
 * Searches Bbs entries for a text query and a Page. The system task runs first, then a
 * SearchBbsRequestFunction carrying the query and page, then SearchedBbsMapper, which yields
 * SearchedBbs.
 */
package jp.co.weltalin.android.finance.data.datasource.bbs.search

import jp.co.weltalin.android.finance.data.infrastructure.bbs.search.SearchBbsInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.bbs.search.SearchBbsRepository
import jp.co.weltalin.android.finance.domain.entity.bbs.search.SearchedBbs
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import k.b.a.b.i_2
import app.bbs.search.SearchBbsRequestFunction
import app.bbs.search.SearchedBbsMapper

class SearchBbsDataStore(
    val systemInfrastructure: SystemInfrastructure,
    @JvmField val searchBbsInfrastructure: SearchBbsInfrastructureImpl
) : SearchBbsRepository {

    /**
     * A new request function is built per call, so query and page stay bound to that single
     * search; both chained steps receive this store.
     */
    override fun searchBbs(query: String, page: Page): i_2<SearchedBbs> =
        systemInfrastructure.runSystemTask()
            .g(SearchBbsRequestFunction(this, query, page))
            .k(SearchedBbsMapper(this))

    companion object
}
