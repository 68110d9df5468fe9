/*
 * Implements FundIncorporatedInfrastructure as a direct pass-through to FundApi, with no caching
 * or mapping.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.FundIncorporatedItemsResponse

/**
 * 主な組込資産実装(インフラ)
 */
class FundIncorporatedInfrastructureImpl(private val fundApi: FundApi) : FundIncorporatedInfrastructure {

    /**
     * The String code goes to fetchFundIncorporatedItems untouched, and FundApi's result is
     * returned as is.
     */
    override fun getFundIncorporatedItems(fundCode: String): i_2<FundIncorporatedItemsResponse> {
        return fundApi.fetchFundIncorporatedItems(fundCode)
    }
}
