/*
 * Loads incentive data by unwrapping the Code.Stock to its value and passing it to
 * StockApi.getStockIncentive; only a Code.Stock can be passed in.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.StockIncentiveResponse
import k.b.a.b.i_2

class StockIncentiveInfrastructureImpl constructor(
    private val stockApi: StockApi
) : StockIncentiveInfrastructure {
    override fun loadStockIncentive(stockCode: Code.Stock): i_2<StockIncentiveResponse> {
        return stockApi.getStockIncentive(stockCode.value)
    }
}
