/*
 * Forwards retention history requests to AssetManagementApi unchanged; fromDate must already be in
 * the API's string format, because no conversion happens here.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.data.api.AssetManagementApi

class RemoteRetentionChartInfrastructure(private val assetManagementApi: AssetManagementApi) {
    fun fetchHistory(fundCode: String, accountType: Int, dividendType: Int, fromDate: String) =
        assetManagementApi.fetchRetentionHistory(fundCode, accountType, dividendType, fromDate)
}
