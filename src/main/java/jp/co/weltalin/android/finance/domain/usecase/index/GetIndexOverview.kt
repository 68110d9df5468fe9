/*
 * Declares the contract for loading one index's overview: the request carries a Code.Index, and
 * the Response wraps an IndexOverview. The subscriber parameter is typed to accept that Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.index

import jp.co.weltalin.android.finance.domain.entity.index.overview.IndexOverview
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetIndexOverview : IUseCase {
    fun fetchIndexOverview(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(
        val indexCode: Code.Index
    ) : IUseCase.RequestValue

    data class Response(
        val response: IndexOverview
    ) : IUseCase.ResponseValue
}
