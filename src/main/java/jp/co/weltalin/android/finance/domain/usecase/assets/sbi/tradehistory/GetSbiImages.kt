/*
 * Declares the image fetch contract: a list of ImageQuery goes in, and a list of AttachImage comes
 * out through execute's subscriber and return value.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetSbiImages : IUseCase {

    /**
     * Each query becomes one fetch in GetSbiImagesImpl; an empty list yields no Response.
     */
    data class Request(
        val queries: List<ImageQuery>
    ) : IUseCase.RequestValue

    data class Response(
        val images: List<AttachImage>
    ) : IUseCase.ResponseValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
