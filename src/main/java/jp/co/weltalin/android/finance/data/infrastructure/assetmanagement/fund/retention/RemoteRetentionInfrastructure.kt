/*
 * Exposes AssetManagementApi.fetchRetention as it is, with no arguments, caching or error handling
 * of its own.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.data.api.AssetManagementApi

class RemoteRetentionInfrastructure(private val assetManagementApi: AssetManagementApi) {
    fun fetchRetention() = assetManagementApi.fetchRetention()
}
