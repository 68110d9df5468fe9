/*
 * Implements FundOperationPolicyRepository with one chain. It calls runSystemTask, passes a
 * FundOperationPolicyFetcher to g, then passes a FundOperationPolicyMapper to k on the value g
 * returns. Both helpers are built around this store.
 */
package jp.co.weltalin.android.finance.data.datasource.fund

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundOperationPolicyInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy.FundOperationPolicy
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.fund.FundOperationPolicyRepository

import k.b.a.b.i_2
import app.fund.convert.FundOperationPolicyFetcher
import app.fund.convert.FundOperationPolicyMapper

class FundOperationPolicyDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val fundOperationPolicyInfrastructure: FundOperationPolicyInfrastructure
): FundOperationPolicyRepository {
    /**
     * The fund code goes only to the fetcher. The mapper gets just this store, so anything it
     * needs beyond the fetched value must come through the store's public fields.
     */
    override fun fetchFundOperationPolicy(fundCode: Code.Fund): i_2<FundOperationPolicy> {
        return systemInfrastructure.runSystemTask()
            .g(FundOperationPolicyFetcher(this, fundCode))
            .k(FundOperationPolicyMapper(this))
    }
}
