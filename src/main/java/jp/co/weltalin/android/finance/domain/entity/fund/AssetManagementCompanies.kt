/*
 * Wraps a list of asset management companies, each identified only by name.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

data class AssetManagementCompanies(
    val assetManagementCompanies: List<AssetManagementCompany>
)
