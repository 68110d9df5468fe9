/*
 * Declares the contract for fetching a stock's settlement. A Request with one stock Code goes in,
 * and a Response wrapping a Settlement.Stock is delivered through the delegate subscriber and the
 * returned i_2.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Settlement
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetStockSettlement : IUseCase {

    data class Request(val code: Code.Stock) : IUseCase.RequestValue
    data class Response(val response: Settlement.Stock) : IUseCase.ResponseValue

    fun fetchStockSettlement(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
