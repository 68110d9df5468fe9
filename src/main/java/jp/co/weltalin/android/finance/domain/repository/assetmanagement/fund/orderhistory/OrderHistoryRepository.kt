package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.orderhistory

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory.OrderHistoryFund

interface OrderHistoryRepository {

    /**
     * One page of results; compare currentPage with totalPage to see whether more remain.
     */
    data class Response(
        val orderHistoryFunds: List<OrderHistoryFund>,
        val currentPage: Int,
        val totalPage: Int
    )
}
