package jp.co.weltalin.android.finance.data.repository

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.model.FundPriceHistoryResponse

interface FundPriceHistoryRepository {

    fun isNetworkAvailable(): Boolean

    fun getFundPriceHistory(fundCode: String, page: Int): Observable<FundPriceHistoryResponse>

    fun getFundPriceHistoryInRange(
        fundCode: String,
        fromDate: String,
        toDate: String,
        page: Int
    ): Observable<FundPriceHistoryResponse>
}
