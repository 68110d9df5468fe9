package jp.co.weltalin.android.finance.data.repository

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.model.FundOverviewResponse

interface FundOverviewRepository {

    fun getFundOverview(fundCode: String): Observable<FundOverviewResponse>
}
