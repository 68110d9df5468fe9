/*
 * Declares paged loading of a fund's price history, either with no dates or limited to a from and
 * to date, plus a network check.
 */
package jp.co.weltalin.android.finance.data.repository

import jp.co.weltalin.android.finance.model.FundPriceHistoryResponse

import io.reactivex.rxjava3.core.Observable

interface FundPriceHistoryRepository {
    fun isNetworkAvailable(): Boolean
    fun getFundPriceHistory(fundCode: String, page: Int): Observable<FundPriceHistoryResponse>
    fun getFundPriceHistoryInRange(fundCode: String, fromDate: String, toDate: String, page: Int): Observable<FundPriceHistoryResponse>
}
