/*
 * Declares the board use case. fetchStockBoard takes a Request wrapping one Code.Stock and a
 * subscriber typed to Response or any supertype of it, and returns an i of Response holding a
 * StockBoard.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.board.StockBoard
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i

interface GetStockBoard : IUseCase {

    data class Request(val StockCode: Code.Stock) : IUseCase.RequestValue

    data class Response(val response: StockBoard) : IUseCase.ResponseValue

    /**
     * 個別銘柄板情報を取得する
     * */
    fun fetchStockBoard(
        request: GetStockBoard.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetStockBoard.Response>
    ): i<Response>

}
