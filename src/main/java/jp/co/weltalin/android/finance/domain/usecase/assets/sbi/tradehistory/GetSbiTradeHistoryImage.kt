/*
 * Declares the contract for fetching the image attached to a trade history item. A request wraps
 * one ImageQuery, and a response wraps the resulting AttachImage.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetSbiTradeHistoryImage : IUseCase {

    data class Request(val query: ImageQuery) : IUseCase.RequestValue

    data class Response(val attachImage: AttachImage) : IUseCase.ResponseValue

    /**
     * The caller passes a subscriber that accepts Response or a supertype, and receives an i_2
     * typed to Response.
     */
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
