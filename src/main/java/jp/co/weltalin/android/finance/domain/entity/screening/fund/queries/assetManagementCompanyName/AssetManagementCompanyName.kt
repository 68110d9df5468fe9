/*
 * Screening filter for the asset management company name: either no filter, or a chosen name held
 * as a plain string.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.assetManagementCompanyName

import java.io.Serializable

/**
 * 運用会社名
 */
sealed class AssetManagementCompanyName : Serializable {
    /**
     * 指定なし
     */
    object Unspecified : AssetManagementCompanyName() {
        /**
         * Returns the singleton on deserialization, so identity checks against Unspecified still
         * match.
         */
        private fun readResolve(): Any = Unspecified
    }

    /**
     * 選択済み
     */
    data class Selected (val value: String) : AssetManagementCompanyName()

    companion object {
        // 未選択
        fun getDefaultValue(): AssetManagementCompanyName {
            return Unspecified
        }
    }
}
