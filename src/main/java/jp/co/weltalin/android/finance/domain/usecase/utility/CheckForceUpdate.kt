/*
 * Defines the force-update use case contract: a Request carries the ForceUpdateModule to check,
 * and the ForceUpdate result comes back in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.utility

import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdate
import jp.co.weltalin.android.finance.domain.entity.forceupdate.ForceUpdateModule
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface CheckForceUpdate : IUseCase {
    data class Request(
            val forceUpdateModule: ForceUpdateModule
    ) : IUseCase.RequestValue

    data class Response(
            val forceUpdate: ForceUpdate
    ) : IUseCase.ResponseValue

    /**
     * The in-projection lets a subscriber typed for any supertype of Response be passed.
     */
    fun checkForceUpdate(
            request: Request,
            delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
