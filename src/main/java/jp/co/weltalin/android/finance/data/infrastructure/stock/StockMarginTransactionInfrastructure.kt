/*
 * Declares loading margin transaction history for the code, date range and page held in one
 * StockQueryRangeSetting.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.model.StockMarginHistoryResponse
import k.b.a.b.i_2

interface StockMarginTransactionInfrastructure {
    fun loadMarginTransactions(stockRangeSetting: StockQueryRangeSetting): i_2<StockMarginHistoryResponse>
}
