/*
 * Declares loading an ETF overview response for one stock code, wrapped in i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.model.StockEtfOverviewResponse
import k.b.a.b.i_2

interface StockEtfOverviewInfrastructure {
    fun loadEtfOverview(stockCode: String): i_2<StockEtfOverviewResponse>
}
