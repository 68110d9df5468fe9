package jp.co.weltalin.android.finance.data.repository

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.model.FundSalesCompanyResponse

interface FundSalesCompanyRepository {

    fun isNetworkAvailable(): Boolean

    fun getSalesCompany(fundCode: String): Observable<FundSalesCompanyResponse>
}
