/*
 * Declares the contract for loading the items incorporated in one fund, identified by its
 * Code.Fund; the response wraps a FundIncorporatedItems and the method takes a subscriber typed to
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.entity.fund.FundIncorporatedItems
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetFundIncorporatedItems : IUseCase {
    fun getFundIncorporatedItems(request: Request, delegateSubscriber: IUseCase.DelegateSubscriber<in Response>): i_2<Response>

    data class Request(val code: Code.Fund) : IUseCase.RequestValue
    data class Response(val response: FundIncorporatedItems) : IUseCase.ResponseValue
}
