/*
 * Declares the lookup of a stock board for one stock code, returned inside a one-field Response
 * wrapper.
 */
package jp.co.weltalin.android.finance.domain.repository.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.board.StockBoard

import k.b.a.b.i_2

interface StockBoardRepository {
    fun fetchStockBoard(stock: Code.Stock): i_2<Response>

    data class Response(val stockBoard: StockBoard)
}
