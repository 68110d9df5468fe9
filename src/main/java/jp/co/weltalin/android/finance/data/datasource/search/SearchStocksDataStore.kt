/*
 * Serves stock searches for the repository interface by chaining three pieces, with the request
 * holding this store so it can reach the public infrastructure field.
 */
package jp.co.weltalin.android.finance.data.datasource.search

import jp.co.weltalin.android.finance.data.infrastructure.search.SearchStocksInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.search.SearchStocksRepository
import jp.co.weltalin.android.finance.domain.entity.search.SearchStocks
import k.b.a.b.i_2
import app.rx.search.SearchStocksMapper
import app.rx.search.SearchStocksRequest

/**
 * Each search runs the system task first, then SearchStocksRequest and SearchStocksMapper.
 */
class SearchStocksDataStore(
    @JvmField val searchStocksInfrastructure: SearchStocksInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : SearchStocksRepository {
    /**
     * Query and page pass to the request unchanged, with no check here for an empty query or a
     * negative page.
     */
    override fun getSearchStocks(searchQuery: String, page: Int): i_2<SearchStocks> =
        systemInfrastructure.runSystemTask()
            .g(SearchStocksRequest(this, searchQuery, page))
            .k(SearchStocksMapper.INSTANCE)
}
