/*
 * Declares stock search by a free-text query, one page at a time, returning SearchStocks.
 */
package jp.co.weltalin.android.finance.domain.repository.search

import jp.co.weltalin.android.finance.domain.entity.search.SearchStocks
import k.b.a.b.i_2

interface SearchStocksRepository {
    fun getSearchStocks(searchQuery: String, page: Int): i_2<SearchStocks>
}
