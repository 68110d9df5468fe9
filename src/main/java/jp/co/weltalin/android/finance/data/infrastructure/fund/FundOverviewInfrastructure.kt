/*
 * Declares the fund overview lookup, keyed by a typed Code.Fund.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundOverviewResponse

/**
 * 投資信託概要機能(インフラ)
 */
interface FundOverviewInfrastructure {
    /**
     * The shown implementation forwards the value of Code.Fund to FundApi.
     */
    fun getFundOverview(
        fundCode: Code.Fund
    ): i_2<FundOverviewResponse>
}
