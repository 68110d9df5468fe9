/*
 * Loads a fund overview by handing the fund code straight to the service's API and returning that
 * Observable unchanged.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context

import jp.co.weltalin.android.finance.data.repository.FundOverviewRepository
import jp.co.weltalin.android.finance.model.FundOverviewResponse
import jp.co.weltalin.android.finance.network.FundOverviewService

import io.reactivex.rxjava3.core.Observable

class FundOverviewRepositoryImpl(
        context: Context,
        private val fundOverviewService: FundOverviewService
) : FundOverviewRepository {
    override fun getFundOverview(fundCode: String): Observable<FundOverviewResponse> {
        // Nothing is cached or transformed here, so every call goes to fundApi.
        return fundOverviewService.fundApi.fetchFundOverview(fundCode)
    }
}
