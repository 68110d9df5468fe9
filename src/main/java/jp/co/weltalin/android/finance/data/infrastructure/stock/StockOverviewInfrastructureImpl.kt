/*
 * Fetches the stock overview by passing stockCode unchanged to StockApi.getStockOverview and
 * returning its result directly, with no caching.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import jp.co.weltalin.android.finance.model.StockOverviewResponse
import k.b.a.b.i_2

class StockOverviewInfrastructureImpl constructor(
    private val stockApi: StockApi
) : StockOverviewInfrastructure {
    override fun loadStockOverview(stockCode: String): i_2<StockOverviewResponse> {
        return stockApi.getStockOverview(stockCode)
    }
}
