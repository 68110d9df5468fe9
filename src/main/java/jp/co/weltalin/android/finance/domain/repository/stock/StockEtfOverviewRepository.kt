/*
 * Declares fetching the ETF overview for one stock code, returned inside a one-field Response
 * wrapper.
 */
package jp.co.weltalin.android.finance.domain.repository.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.EtfOverview

import k.b.a.b.i_2

interface StockEtfOverviewRepository {
    fun fetchEtfOverview(stock: Code.Stock): i_2<Response>

    data class Response(val etfOverview: EtfOverview)
}
