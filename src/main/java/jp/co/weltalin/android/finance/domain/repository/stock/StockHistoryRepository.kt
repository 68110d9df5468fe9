/*
 * Declares fetching stock histories, keyed by a query range setting rather than a single stock
 * code, wrapped in Response.
 */
package jp.co.weltalin.android.finance.domain.repository.stock

import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.jp.StockHistories

import k.b.a.b.i_2

interface StockHistoryRepository {
    fun fetchStockHistories(setting: StockQueryRangeSetting): i_2<Response>

    data class Response(val stockBoardHistories: StockHistories)
}
