/*
 * Declares the lookup of a fund's operation policy, keyed by a typed Code.Fund.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundOperationPolicyResponse

/**
 * 投資信託運用方針機能(インフラ)
 */
interface FundOperationPolicyInfrastructure {
    /**
     * Takes a typed Code.Fund, which the implementation unwraps to its value string.
     */
    fun getOperationPolicy(fundCode: Code.Fund): i_2<FundOperationPolicyResponse>
}
