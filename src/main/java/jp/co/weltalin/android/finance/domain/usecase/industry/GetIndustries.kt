/*
 * Declares the contract for loading the industry list. It takes no request data, only
 * IUseCase.NoRequestValue, and its Response wraps an Industries value.
 */
package jp.co.weltalin.android.finance.domain.usecase.industry

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.entity.industry.Industries
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetIndustries : IUseCase {
    data class Response(
        val industries: Industries
    ) : IUseCase.ResponseValue

    fun execute(
        request: IUseCase.NoRequestValue,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
