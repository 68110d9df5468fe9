package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi

/**
 * 投資信託運用会社機能(インフラ)
 */
class RemoteAssetManagementCompanyInfrastructure(val fundApi: FundApi) {
}
