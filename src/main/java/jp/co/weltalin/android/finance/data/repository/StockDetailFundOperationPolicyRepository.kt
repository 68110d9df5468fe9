/*
 * Declares a network check and the loading of a fund's operation policy as an Observable keyed by
 * fund code.
 */
package jp.co.weltalin.android.finance.data.repository

import jp.co.weltalin.android.finance.model.FundOperationPolicyResponse

import io.reactivex.rxjava3.core.Observable

interface StockDetailFundOperationPolicyRepository {
    fun isNetworkAvailable(): Boolean
    fun getOperationPolicy(fundCode: String): Observable<FundOperationPolicyResponse>
}
