/*
 * Fetches the stock board by passing stockCode unchanged to StockApi.getStockBoard and returning
 * its result directly, with no caching or validation here.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import jp.co.weltalin.android.finance.model.StockBoardResponse
import k.b.a.b.i_2

class StockBoardInfrastructureImpl constructor(
    private val stockApi: StockApi
) : StockBoardInfrastructure {
    override fun loadStockBoard(stockCode: String): i_2<StockBoardResponse> {
        return stockApi.getStockBoard(stockCode)
    }
}
