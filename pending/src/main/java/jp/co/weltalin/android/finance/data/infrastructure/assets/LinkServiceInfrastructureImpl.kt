package jp.co.weltalin.android.finance.data.infrastructure.assets

import finance.assets.sbi.api.SbiApi

class LinkServiceInfrastructureImpl(
    val tritonBffApi: SbiApi
)
