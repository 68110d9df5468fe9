/*
 * Fetches one page of fund order history at a time; Response pairs that page's funds with the
 * current page number and total page count.
 */
package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.orderhistory

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory.OrderHistoryFund

interface OrderHistoryRepository {
    fun getOrderHistory(page: Int): i_2<Response>


    data class Response(
        val orderHistoryFunds: List<OrderHistoryFund>,
        val currentPage: Int,
        val totalPage: Int
    )
}
