/*
 * Declares loading a stock board response for one stock code, wrapped in i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.model.StockBoardResponse
import k.b.a.b.i_2

interface StockBoardInfrastructure {
    fun loadStockBoard(stockCode: String): i_2<StockBoardResponse>
}
