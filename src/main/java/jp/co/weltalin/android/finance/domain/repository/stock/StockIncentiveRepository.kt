/*
 * Declares fetching the incentive data of one stock code, with the result carried as the only
 * field of Response.
 */
package jp.co.weltalin.android.finance.domain.repository.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.StockIncentive

import k.b.a.b.i_2

interface StockIncentiveRepository {
    fun fetchStockIncentive(stock: Code.Stock): i_2<Response>

    data class Response(val stockIncentive: StockIncentive)
}
