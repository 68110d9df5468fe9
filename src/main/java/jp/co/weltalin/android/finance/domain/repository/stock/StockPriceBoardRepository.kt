/*
 * Declares a one-off and a stream-named fetch of a stock's price board, both typed with
 * StockPriceBoard directly, plus a no-argument stop.
 */
package jp.co.weltalin.android.finance.domain.repository.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard

import k.b.a.b.i_2

interface StockPriceBoardRepository {
    fun fetchStockPriceBoard(stock: Code.Stock): i_2<StockPriceBoard>

    fun fetchStockPriceBoardStream(stock: Code.Stock): i_2<StockPriceBoard>

    fun stop()
}
