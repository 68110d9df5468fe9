package jp.co.weltalin.android.finance.data.repository

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.model.FundOperationPolicyResponse

interface StockDetailFundOperationPolicyRepository {

    fun isNetworkAvailable(): Boolean

    fun getOperationPolicy(fundCode: String): Observable<FundOperationPolicyResponse>
}
