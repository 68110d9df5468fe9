/*
 * Holds the remote asset management company infrastructure as a public field and declares no
 * methods.
 */
package jp.co.weltalin.android.finance.data.datasource.fund

import jp.co.weltalin.android.finance.data.infrastructure.fund.RemoteAssetManagementCompanyInfrastructure

class AssetManagementCompanyDataStore(
    val assetManagementCompanyInfrastructure: RemoteAssetManagementCompanyInfrastructure
)
