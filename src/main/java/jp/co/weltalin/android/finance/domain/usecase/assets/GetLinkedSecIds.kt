/*
 * Declares the contract for listing linked SecIds: the request carries one SecId, and the response
 * wraps a list of SecIds.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetLinkedSecIds : IUseCase {
    data class Request(
        val secId: SecId
    ) : IUseCase.RequestValue

    data class Response(
        val SecIds: List<SecId>
    ) : IUseCase.ResponseValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
