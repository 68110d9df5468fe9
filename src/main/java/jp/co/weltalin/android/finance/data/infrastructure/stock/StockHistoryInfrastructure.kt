/*
 * Declares loading price history for the code, date range and page held together in one
 * StockQueryRangeSetting.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.model.StockPriceHistoryResponse
import k.b.a.b.i_2

interface StockHistoryInfrastructure {
    fun loadStockHistory(stockRangeSetting: StockQueryRangeSetting): i_2<StockPriceHistoryResponse>
}
