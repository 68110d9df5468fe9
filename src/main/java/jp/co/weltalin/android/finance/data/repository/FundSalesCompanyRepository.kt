/*
 * Declares a network check and the loading of a fund's sales companies as an Observable keyed by
 * fund code.
 */
package jp.co.weltalin.android.finance.data.repository

import jp.co.weltalin.android.finance.model.FundSalesCompanyResponse

import io.reactivex.rxjava3.core.Observable

interface FundSalesCompanyRepository {
    fun isNetworkAvailable(): Boolean
    fun getSalesCompany(fundCode: String): Observable<FundSalesCompanyResponse>
}
