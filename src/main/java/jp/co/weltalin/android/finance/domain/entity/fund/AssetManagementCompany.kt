/*
 * An asset management company that carries nothing but its name string.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

data class AssetManagementCompany(
    val name: String
)
