/*
 * Loads a fund's operation policy by forwarding the fund code to the service's API, with no
 * caching. It reports network availability by delegating to g_2.G1 with the stored Context.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context

import h.d.b.d.i.c.g_2

import jp.co.weltalin.android.finance.data.repository.StockDetailFundOperationPolicyRepository
import jp.co.weltalin.android.finance.model.FundOperationPolicyResponse
import jp.co.weltalin.android.finance.network.FundOperationPolicyService

import io.reactivex.rxjava3.core.Observable

class StockDetailFundOperationPolicyRepositoryImpl(
    private val context: Context,
    private val fundOperationPolicyService: FundOperationPolicyService
) : StockDetailFundOperationPolicyRepository {
    override fun isNetworkAvailable(): Boolean = g_2.G1(context)

    override fun getOperationPolicy(fundCode: String): Observable<FundOperationPolicyResponse> {
        return fundOperationPolicyService.fundApi.fetchFundOperationPolicy(fundCode)
    }
}
