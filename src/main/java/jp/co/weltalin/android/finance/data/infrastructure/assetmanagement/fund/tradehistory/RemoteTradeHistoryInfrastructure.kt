/*
 * Turns LocalDate bounds into API date strings and forwards the trade history page request to
 * AssetManagementApi.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.data.api.AssetManagementApi

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class RemoteTradeHistoryInfrastructure(
    private val assetManagementApi: AssetManagementApi,
) : TradeHistoryInfrastructure {
    companion object {
        /**
         * Shared across calls, since DateTimeFormatter is immutable; it gives zero-padded year,
         * month and day as eight digits with no separators.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }

    /**
     * page and orderType pass through unchanged, so range and value checks are left to the API.
     */
    override fun getTradeHistories(fromDate: LocalDate, toDate: LocalDate, page: Int, orderType: String) =
        assetManagementApi.fetchTradeHistory(fromDate.format(dateFormatter), toDate.format(dateFormatter), page, orderType)
}
