/*
 * Adapts a callback for company view data into one that accepts the GetAssetManagementCompanies
 * response, wrapping the response's company list in AssetManagementCompanyViewData.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.usecase.fund.GetAssetManagementCompanies

/**
 * 運用会社のレスポンスをViewDataにマッピングするコールバック
 *
 * @param callback ViewDataを受け取る
 */
internal class AssetManagementCompaniesCallback(
    private val callback: (AssetManagementCompanyViewData) -> Unit,
): (GetAssetManagementCompanies.Response) -> Unit {

    /**
     * 運用会社のレスポンスをViewDataにマッピングします
     */
    override fun invoke(response: GetAssetManagementCompanies.Response) {
        // Each response yields a new view-data object, passed straight to the wrapped callback
        // with no filtering.
        this.callback(AssetManagementCompanyViewData(response.assetManagementCompanies))
    }
}
