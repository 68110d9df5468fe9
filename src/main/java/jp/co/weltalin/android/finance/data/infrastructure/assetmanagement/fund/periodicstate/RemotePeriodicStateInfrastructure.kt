/*
 * Forwards a page number to AssetManagementApi.fetchPeriodicState and returns whatever that call
 * returns, without changes.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.periodicstate

import jp.co.weltalin.android.finance.data.api.AssetManagementApi

class RemotePeriodicStateInfrastructure(
    private val assetManagementApi: AssetManagementApi
) {
    fun getPeriodicState(page: Int) = assetManagementApi.fetchPeriodicState(page)
}
