/*
 * Declares the contract for loading a trade history item's edit contents: a Request holding a
 * TradeHistoryEditQuery and a Response wrapping one TradeHistoryItemEditContents, delivered
 * through execute.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryEditQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.TradeHistoryItemEditContents
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetSbiTradeHistoryEditContents : IUseCase {

    data class Request(
        val query: TradeHistoryEditQuery
    ) : IUseCase.RequestValue

    data class Response(
        val tradeHistoryItemEditContents: TradeHistoryItemEditContents
    ) : IUseCase.ResponseValue

    /**
     * The subscriber type is contravariant, so a subscriber that accepts a supertype of Response
     * also fits.
     */
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
