/*
 * Declares the whitelist use case: execute takes only IUseCase.NoRequestValue and a delegate
 * subscriber, and yields an i_2 of a Response wrapping one WhiteList.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.whitelist

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetWhiteList : IUseCase {

    data class Response(
        val whiteList: WhiteList
    ) : IUseCase.ResponseValue

    fun execute(
        request: IUseCase.NoRequestValue,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
