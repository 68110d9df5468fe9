/*
 * Adds writing, clearing and membership checks to the price board load, so a cache can stand
 * wherever a StockPriceBoardInfrastructure is expected.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.model.StockPriceBoardResponse

interface StockPriceBoardCacheInfrastructure : StockPriceBoardInfrastructure {
    fun putStockPriceBoard(stockCode: String, stockPriceBoardResponse: StockPriceBoardResponse)
    fun clearStockPriceBoards()
    fun containsStockPriceBoard(stockCode: String): Boolean
}
