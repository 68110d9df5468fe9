/*
 * Declares the ETF overview use case. fetchEtfOverview takes a Request wrapping one Code.Stock and
 * a subscriber typed to Response or a supertype of it, and returns an i of Response holding an
 * EtfOverview.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.EtfOverview
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i

interface GetStockEtfOverview : IUseCase {

    data class Request(val StockCode: Code.Stock) : IUseCase.RequestValue

    data class Response(val response: EtfOverview) : IUseCase.ResponseValue

    /**
     * 個別銘柄ETF概要情報を取得する
     * */
    fun fetchEtfOverview(
        request: GetStockEtfOverview.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockEtfOverview.Response>
    ): i<Response>

}
