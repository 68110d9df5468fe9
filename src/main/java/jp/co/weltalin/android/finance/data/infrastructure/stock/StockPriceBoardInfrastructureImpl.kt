/*
 * Fetches the price board by passing stockCode unchanged to StockApi.getStockPriceBoard;
 * StockPriceBoardCacheInfrastructureImpl is the separate in-memory source.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import jp.co.weltalin.android.finance.model.StockPriceBoardResponse
import k.b.a.b.i_2

class StockPriceBoardInfrastructureImpl constructor(
    private val stockApi: StockApi
) : StockPriceBoardInfrastructure {
    override fun loadStockPriceBoard(stockCode: String): i_2<StockPriceBoardResponse> {
        return stockApi.getStockPriceBoard(stockCode)
    }
}
