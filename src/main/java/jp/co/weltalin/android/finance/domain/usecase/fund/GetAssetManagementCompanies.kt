/*
 * Declares the response of the asset management company lookup, which wraps one
 * AssetManagementCompanies value; the interface defines no request type.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.entity.fund.AssetManagementCompanies
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetAssetManagementCompanies : IUseCase {
    data class Response(val assetManagementCompanies: AssetManagementCompanies) : IUseCase.ResponseValue
}
