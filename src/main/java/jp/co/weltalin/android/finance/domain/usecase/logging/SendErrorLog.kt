/*
 * Declares the error-logging use case: a caller wraps one ErrorLogEvent in Request, supplies a
 * subscriber and gets back an i_2 typed with NoResponseValue.
 */
package jp.co.weltalin.android.finance.domain.usecase.logging

import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogEvent
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface SendErrorLog : IUseCase {
    fun sendErrorLog(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>

    data class Request(val errorLogEvent: ErrorLogEvent) : IUseCase.RequestValue
}
