/*
 * Declares the shareholder benefit use case. fetchIncentive takes a Request wrapping one
 * Code.Stock and a subscriber typed to Response or a supertype of it, and returns an i of Response
 * holding a StockIncentive.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.StockIncentive
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i

interface GetStockIncentive : IUseCase {

    data class Request(val stockCode: Code.Stock): IUseCase.RequestValue

    data class Response(val response: StockIncentive): IUseCase.ResponseValue

    /**
     * 株主優待情報を取得する
     * */
    fun fetchIncentive(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i<Response>
}
