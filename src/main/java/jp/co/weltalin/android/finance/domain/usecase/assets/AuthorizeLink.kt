/*
 * Declares the contract for authorizing a link: the request bundles a SecId with an auth code and
 * an auth state, and execute takes that request plus a subscriber typed for NoResponseValue.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets

import k.b.a.b.i_2

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthCode
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthState
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface AuthorizeLink : IUseCase {
    data class Request(
        val secId: SecId,
        val authCode: AuthCode,
        val authState: AuthState
    ) : IUseCase.RequestValue

    /**
     * The subscriber is declared with `in`, so a subscriber for any supertype of NoResponseValue
     * is accepted here.
     */
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>
}
