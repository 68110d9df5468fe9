/*
 * Implements FundOverviewInfrastructure as a single call from the typed fund code to
 * FundApi.fetchFundOverview.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundOverviewResponse

/**
 * 投資信託概要機能実装(インフラ)
 */
class FundOverviewInfrastructureImpl(private val fundApi: FundApi) : FundOverviewInfrastructure {

    /**
     * Nothing is cached or transformed, so FundApi's result and errors reach the caller unchanged.
     */
    override fun getFundOverview(fundCode: Code.Fund): i_2<FundOverviewResponse> {
        return fundApi.fetchFundOverview(fundCode.value)
    }
}
