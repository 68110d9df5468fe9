/*
 * Serves both history queries through one API method, fetchFundPriceHistory, whose five arguments
 * cover both cases. The plain query passes null for both dates, the ranged one passes the caller's
 * dates, and the last argument is null in both. The network check delegates to g_2.G1 with the
 * stored Context.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context

import h.d.b.d.i.c.g_2

import jp.co.weltalin.android.finance.data.repository.FundPriceHistoryRepository
import jp.co.weltalin.android.finance.model.FundPriceHistoryResponse
import jp.co.weltalin.android.finance.network.FundPriceHistoryService

import io.reactivex.rxjava3.core.Observable

class FundPriceHistoryRepositoryImpl(
    private val context: Context,
    private val fundPriceHistoryService: FundPriceHistoryService
) : FundPriceHistoryRepository {
    override fun isNetworkAvailable(): Boolean = g_2.G1(context)

    override fun getFundPriceHistory(
        fundCode: String,
        page: Int
    ): Observable<FundPriceHistoryResponse> {
        // Only the fund code and page are set; both date arguments are null.
        return fundPriceHistoryService.fundApi.fetchFundPriceHistory(fundCode, null, null, page, null)
    }

    override fun getFundPriceHistoryInRange(
        fundCode: String,
        fromDate: String,
        toDate: String,
        page: Int
    ): Observable<FundPriceHistoryResponse> {
        // The dates are passed on as given, with no format or ordering check here.
        return fundPriceHistoryService.fundApi.fetchFundPriceHistory(
            fundCode,
            fromDate,
            toDate,
            page,
            null
        )
    }
}
