/*
 * Keeps price board responses in an in-memory map keyed by stock code, with no network access and
 * no eviction besides clearStockPriceBoards.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.model.StockPriceBoardResponse
import k.b.a.b.i_2
import k.b.a.e.e.c.k_2

class StockPriceBoardCacheInfrastructureImpl : StockPriceBoardCacheInfrastructure {
    private val cache: MutableMap<String, StockPriceBoardResponse> = hashMapOf()

    /**
     * A second put for the same code replaces the earlier response.
     */
    override fun putStockPriceBoard(stockCode: String, stockPriceBoardResponse: StockPriceBoardResponse) {
        this.cache[stockCode] = stockPriceBoardResponse
    }

    override fun clearStockPriceBoards() {
        this.cache.clear()
    }

    override fun containsStockPriceBoard(stockCode: String): Boolean {
        return this.cache.containsKey(stockCode)
    }

    override fun loadStockPriceBoard(stockCode: String): i_2<StockPriceBoardResponse> {
        // A miss yields a new default StockPriceBoardResponse rather than an error, so
        // containsStockPriceBoard is how a caller tells a miss from a hit.
        val response = this.cache[stockCode] ?: StockPriceBoardResponse()
        return k_2(response)
    }
}
