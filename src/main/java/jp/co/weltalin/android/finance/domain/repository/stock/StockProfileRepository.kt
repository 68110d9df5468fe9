/*
 * Declares fetching the profile of one stock code, delivered as the only field of Response.
 */
package jp.co.weltalin.android.finance.domain.repository.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.profile.StockProfile

import k.b.a.b.i_2

interface StockProfileRepository {
    fun fetchStockProfile(stock: Code.Stock): i_2<Response>

    data class Response(val stockProfile: StockProfile)
}
