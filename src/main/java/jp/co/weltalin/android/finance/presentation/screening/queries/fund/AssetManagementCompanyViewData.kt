/*
 * Wraps an AssetManagementCompanies entity and exposes its company names for display.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.fund.AssetManagementCompanies

data class AssetManagementCompanyViewData(
    val entity: AssetManagementCompanies
) {
    /**
     * Built on first read and then kept, in the same order as the entity's list.
     */
    val companyNames: List<String> by lazy {
        entity.assetManagementCompanies.map {
            it.name
        }
    }
}
