/*
 * Declares fetching margin transaction histories; like the history repository, the request is a
 * query range setting rather than a stock code.
 */
package jp.co.weltalin.android.finance.domain.repository.stock

import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.stock.margintransaction.StockMarginTransactionHistories

import k.b.a.b.i_2

interface StockMarginTransactionRepository {
    fun fetchStockMarginTransactions(setting: StockQueryRangeSetting): i_2<Response>

    data class Response(val stockMarginTransactionHistories: StockMarginTransactionHistories)
}
