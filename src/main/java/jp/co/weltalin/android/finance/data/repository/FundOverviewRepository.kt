/*
 * Declares the contract for loading a fund's overview as an Observable keyed by fund code.
 */
package jp.co.weltalin.android.finance.data.repository

import jp.co.weltalin.android.finance.model.FundOverviewResponse

import io.reactivex.rxjava3.core.Observable

interface FundOverviewRepository {
    fun getFundOverview(fundCode: String): Observable<FundOverviewResponse>
}
