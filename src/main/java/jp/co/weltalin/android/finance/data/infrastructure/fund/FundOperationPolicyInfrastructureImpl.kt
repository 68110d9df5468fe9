/*
 * Implements FundOperationPolicyInfrastructure by unwrapping the Code.Fund and delegating straight
 * to FundApi.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import api.FundApi
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundOperationPolicyResponse

/**
 * 投資信託運用方針機能実装(インフラ)
 */
class FundOperationPolicyInfrastructureImpl(private val fundApi: FundApi) : FundOperationPolicyInfrastructure {

    /**
     * Nothing is cached, so each call invokes fetchFundOperationPolicy again and returns its
     * result unchanged.
     */
    override fun getOperationPolicy(fundCode: Code.Fund): i_2<FundOperationPolicyResponse> {
        return fundApi.fetchFundOperationPolicy(fundCode.value)
    }
}
