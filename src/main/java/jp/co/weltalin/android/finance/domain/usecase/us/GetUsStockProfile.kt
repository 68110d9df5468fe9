/*
 * Declares the use case that fetches the profile of one US stock. Request holds its Code.UsStock,
 * Response wraps the UsStockProfile, and getProfile returns an i_2 of Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.us

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.us.profile.UsStockProfile
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import k.b.a.b.i_2

interface GetUsStockProfile : IUseCase {
    data class Request(
            val code: Code.UsStock
    ) : IUseCase.RequestValue

    data class Response(
            val response: UsStockProfile
    ) : IUseCase.ResponseValue

    fun getProfile(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<Response>): i_2<Response>
}
