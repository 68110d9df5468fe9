/*
 * Declares the use case that fetches settlement data for one US stock. Request holds its
 * Code.UsStock, Response wraps the UsStockSettlement, and getSettlement returns an i_2 of
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.us

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.us.settlement.UsStockSettlement
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetUsStockSettlement : IUseCase {
    data class Request(
        val code: Code.UsStock
    ) : IUseCase.RequestValue

    data class Response(
        val response: UsStockSettlement
    ) : IUseCase.ResponseValue

    fun getSettlement(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<Response>
    ): i_2<Response>
}
