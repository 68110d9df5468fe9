/*
 * Loads price history by unpacking a StockQueryRangeSetting into the plain values
 * StockApi.getStockPriceHistory takes.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.model.StockPriceHistoryResponse
import k.b.a.b.i_2

class StockHistoryInfrastructureImpl constructor(
    private val stockApi: StockApi
) : StockHistoryInfrastructure {
    override fun loadStockHistory(stockRangeSetting: StockQueryRangeSetting): i_2<StockPriceHistoryResponse> {
        // Both date settings become request strings through their own format(); code and page are
        // unwrapped through value, passed in the order code, from, to, page.
        return stockApi.getStockPriceHistory(
            stockRangeSetting.code.value,
            stockRangeSetting.fromDateSetting.format(),
            stockRangeSetting.toDateSetting.format(),
            stockRangeSetting.page.value
        )
    }
}
