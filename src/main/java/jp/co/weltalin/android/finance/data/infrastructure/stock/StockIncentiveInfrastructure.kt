/*
 * Declares loading incentive data for a stock, keyed by the typed Code.Stock rather than a raw
 * string.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.StockIncentiveResponse
import k.b.a.b.i_2

interface StockIncentiveInfrastructure {
    fun loadStockIncentive(stockCode: Code.Stock): i_2<StockIncentiveResponse>
}
