/*
 * Declares loading a profile response for one stock code, wrapped in i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.model.StockProfileResponse
import k.b.a.b.i_2

interface StockProfileInfrastructure {
    fun loadStockProfile(stockCode: String): i_2<StockProfileResponse>
}
