/*
 * Fetches fund trade histories between two dates, one page at a time, filtered by a requested
 * order type.
 */
package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.RequestTradeHistoryOrderType
import org.threeten.bp.LocalDate
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.TradeHistoryFund

interface TradeHistoryRepository {
    fun getTradeHistories(fromDate: LocalDate, toDate: LocalDate, page: Int, requestOrderType: RequestTradeHistoryOrderType): i_2<Response>


    /**
     * Besides the page of rows and the paging counts, every Response carries a code string and a
     * redirectURL string.
     */
    data class Response(
        val tradeHistories: List<TradeHistoryFund>,
        val currentPage: Int,
        val totalPage: Int,
        val code: String,
        val redirectURL: String
    )
}
