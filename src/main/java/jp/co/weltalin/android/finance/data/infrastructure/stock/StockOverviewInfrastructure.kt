/*
 * Declares loading an overview response for one stock code, wrapped in i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.model.StockOverviewResponse
import k.b.a.b.i_2

interface StockOverviewInfrastructure {
    fun loadStockOverview(stockCode: String): i_2<StockOverviewResponse>
}
