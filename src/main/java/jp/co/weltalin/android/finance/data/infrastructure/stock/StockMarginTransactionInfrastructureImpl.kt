/*
 * Loads margin history with the same unpacking as StockHistoryInfrastructureImpl, but sends it to
 * StockApi.getStockMarginHistory.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.model.StockMarginHistoryResponse
import k.b.a.b.i_2

class StockMarginTransactionInfrastructureImpl constructor(
    private val stockApi: StockApi
) : StockMarginTransactionInfrastructure {
    override fun loadMarginTransactions(stockRangeSetting: StockQueryRangeSetting): i_2<StockMarginHistoryResponse> {
        // Dates are turned into strings by format(), code and page by value, in the order code,
        // from, to, page.
        return stockApi.getStockMarginHistory(
            stockRangeSetting.code.value,
            stockRangeSetting.fromDateSetting.format(),
            stockRangeSetting.toDateSetting.format(),
            stockRangeSetting.page.value
        )
    }
}
