/*
 * Fetches the ETF overview by passing stockCode unchanged to StockApi.getEtfOverview and returning
 * its result directly, with no caching.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import jp.co.weltalin.android.finance.model.StockEtfOverviewResponse
import k.b.a.b.i_2

class StockEtfOverviewInfrastructureImpl constructor(
    private val stockApi: StockApi
) : StockEtfOverviewInfrastructure {
    override fun loadEtfOverview(stockCode: String): i_2<StockEtfOverviewResponse> {
        return stockApi.getEtfOverview(stockCode)
    }
}
