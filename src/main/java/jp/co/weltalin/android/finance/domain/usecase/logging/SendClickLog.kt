/*
 * Declares the click-logging use case: a caller wraps one ClickLog in Request and passes a
 * subscriber, getting back an i_2 typed with NoResponseValue.
 */
package jp.co.weltalin.android.finance.domain.usecase.logging

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface SendClickLog : IUseCase {
    fun sendClickLog(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>

    data class Request(val clickLog: ClickLog) : IUseCase.RequestValue
}
