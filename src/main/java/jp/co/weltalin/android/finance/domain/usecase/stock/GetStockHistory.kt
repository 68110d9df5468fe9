/*
 * Declares the historical price use case. Unlike the code-keyed requests beside it, its Request
 * carries a whole StockQueryRangeSetting, and fetchHistory returns an i of Response wrapping
 * StockHistories.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.jp.StockHistories
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i

interface GetStockHistory : IUseCase {

    data class Request(val stockRangeSetting: StockQueryRangeSetting): IUseCase.RequestValue

    data class Response(val response: StockHistories): IUseCase.ResponseValue

    /**
     * 株価ヒストリカルデータを取得する
     */
    fun fetchHistory(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i<Response>
}
