package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.TradeHistoryFund

interface TradeHistoryRepository {

    /**
     * Adds code and redirectURL to the paging fields; both are non-null, so every response must
     * supply them.
     */
    data class Response(
        val tradeHistories: List<TradeHistoryFund>,
        val currentPage: Int,
        val totalPage: Int,
        val code: String,
        val redirectURL: String
    )
}
