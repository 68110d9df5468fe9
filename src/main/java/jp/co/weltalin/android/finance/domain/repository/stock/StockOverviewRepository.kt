/*
 * Declares fetching the overview of one stock code, delivered as the only field of Response.
 */
package jp.co.weltalin.android.finance.domain.repository.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.overview.StockOverview

import k.b.a.b.i_2

interface StockOverviewRepository {
    fun fetchStockOverview(stock: Code.Stock): i_2<Response>

    data class Response(val stockOverview: StockOverview)
}
