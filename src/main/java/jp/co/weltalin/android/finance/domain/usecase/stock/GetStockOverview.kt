/*
 * Declares the contract for fetching a stock's overview. A Request carrying one stock Code goes
 * in, and a Response wrapping a StockOverview comes back through the delegate subscriber and the
 * returned i_2.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.overview.StockOverview
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetStockOverview : IUseCase {

    data class Request(val StockCode: Code.Stock) : IUseCase.RequestValue
    data class Response(val response: StockOverview) : IUseCase.ResponseValue

    fun fetchStockOverview(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
