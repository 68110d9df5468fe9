/*
 * Forwards a page number to AssetManagementApi.fetchOrderHistory and returns its result unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.orderhistory

import jp.co.weltalin.android.finance.data.api.AssetManagementApi

class RemoteOrderHistoryInfrastructure(
    private val assetManagementApi: AssetManagementApi
) {
    fun getOrderHistory(page: Int) = assetManagementApi.fetchOrderHistory(page)
}
