/*
 * Declares the margin balance use case. Like the history case, its Request carries a
 * StockQueryRangeSetting rather than a bare stock code, and fetchMarginTransaction returns an i of
 * Response holding StockMarginTransactionHistories.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.stock.margintransaction.StockMarginTransactionHistories
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i

interface GetStockMarginTransaction : IUseCase {

    data class Request(val stockRangeSetting: StockQueryRangeSetting): IUseCase.RequestValue

    data class Response(val response: StockMarginTransactionHistories): IUseCase.ResponseValue

    /**
     * 個別銘柄信用残データを取得する
     */
    fun fetchMarginTransaction(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i<Response>

}
