/*
 * Declares the use case that fetches the overview of one US stock. Request holds its Code.UsStock,
 * Response wraps the UsStockOverview, and getOverview returns an i_2 of Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.us

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.us.overview.UsStockOverview
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetUsStockOverview : IUseCase {
    data class Request(
        val code: Code.UsStock
    ) : IUseCase.RequestValue

    data class Response(
        val response: UsStockOverview
    ) : IUseCase.ResponseValue

    fun getOverview(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<Response>): i_2<Response>
}
