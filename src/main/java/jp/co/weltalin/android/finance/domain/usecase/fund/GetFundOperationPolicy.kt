/*
 * Declares the contract for loading a fund's operation policy: execute takes a Request holding the
 * fund code and returns an i_2 of a Response that wraps a FundOperationPolicy.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy.FundOperationPolicy
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetFundOperationPolicy : IUseCase {
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(val fundCode: Code.Fund) : IUseCase.RequestValue

    data class Response(val response: FundOperationPolicy) : IUseCase.ResponseValue
}
