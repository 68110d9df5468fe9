/*
 * Defines the request and response for paged fund order history; Request asks for page 1 unless
 * told otherwise, and Response pairs one page's funds with a next-page flag.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.orderhistory

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory.OrderHistoryFund
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetOrderHistory : IUseCase {
    data class Request(val page: Int = 1) : IUseCase.RequestValue
    data class Response(
        val orderHistoryFunds: List<OrderHistoryFund>,
        val hasNext: Boolean
    ) : IUseCase.ResponseValue
}
