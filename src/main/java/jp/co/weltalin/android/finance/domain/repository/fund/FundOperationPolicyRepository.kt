/*
 * Defines the contract for fetching the FundOperationPolicy of one fund, identified by a Code.Fund
 * value.
 */
package jp.co.weltalin.android.finance.domain.repository.fund

import jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy.FundOperationPolicy
import jp.co.weltalin.android.finance.domain.entity.items.Code

import k.b.a.b.i_2

interface FundOperationPolicyRepository {

    fun fetchFundOperationPolicy(
        fund: Code.Fund
    ): i_2<FundOperationPolicy>

}
