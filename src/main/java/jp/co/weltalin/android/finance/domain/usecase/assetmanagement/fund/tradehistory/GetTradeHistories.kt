/*
 * Defines the request and response value types used when fetching one page of fund trade
 * histories.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.RequestTradeHistoryOrderType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.TradeHistoryFund
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import org.threeten.bp.LocalDate

/**
 * 取引履歴一覧を取得するユースケース
 */
interface GetTradeHistories : IUseCase {

    /**
     * Selects histories by a date range, a page number and an order type.
     */
    data class Request(
        val fromDate: LocalDate,
        val toDate: LocalDate,
        val page: Int,
        val requestOrderType: RequestTradeHistoryOrderType
    ) : IUseCase.RequestValue

    /**
     * hasNext is set by GetTradeHistoriesImpl from the repository's current and total page
     * numbers.
     */
    data class Response(
        val entities: List<TradeHistoryFund>,
        val hasNext: Boolean
    ) : IUseCase.ResponseValue
}
