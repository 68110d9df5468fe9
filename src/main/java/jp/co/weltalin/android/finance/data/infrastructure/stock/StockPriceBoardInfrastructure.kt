/*
 * Declares loading a price board response for one stock code, wrapped in i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.model.StockPriceBoardResponse
import k.b.a.b.i_2

interface StockPriceBoardInfrastructure {
    fun loadStockPriceBoard(stockCode: String): i_2<StockPriceBoardResponse>
}
