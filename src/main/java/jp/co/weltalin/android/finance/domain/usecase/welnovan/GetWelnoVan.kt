/*
 * Declares the use case that fetches prices for a list of stock codes. Its Response carries the
 * resulting StocksPrices together with a PriceColor, and getStocksPrices returns an i_2 of
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.welnovan

import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksPrices
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetWelnoVan : IUseCase {
    data class Request(
        val values: List<RequestCode>
    ) : IUseCase.RequestValue

    data class Response(
        val response: StocksPrices,
        val priceColor: PriceColor
    ) : IUseCase.ResponseValue

    /**
     * This is a plain string wrapper. The implementation maps each one to the repository's own
     * RequestCode type.
     */
    data class RequestCode(
        val value: String
    )

    fun getStocksPrices(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<Response>
    ): i_2<Response>
}
