/*
 * Gathers a stock's board: code, volume, VWAP, and ask and bid sides that can fail independently.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.board

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.Volume

data class StockBoard(
    val code: Code.Stock,
    val volume: Volume,
    val vwap: Vwap,
    val boardAsks: BoardAsks,
    val boardBids: BoardBids
)
