/*
 * Contract for fetching one page of trade history between two dates, filtered by an order type
 * string.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.data.api.AssetManagementApi
import k.b.a.b.i_2
import org.threeten.bp.LocalDate

interface TradeHistoryInfrastructure {
    /**
     * Both dates are inclusive or exclusive only as the implementation's API defines.
     */
    fun getTradeHistories(fromDate: LocalDate, toDate: LocalDate, page: Int, orderType: String): i_2<AssetManagementApi.Response<AssetManagementApi.Page>>
}
