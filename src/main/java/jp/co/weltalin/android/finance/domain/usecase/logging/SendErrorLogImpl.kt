/*
 * Sends an error log event through errorLogRepository.sendErrorLog, with no VIP lookup.
 * sendErrorLog creates a fresh ProcessImpl per call and hands it, with the request and subscriber,
 * to executeWithDefaults from UseCaseHelper. The inner ProcessImpl reads the outer
 * errorLogRepository.
 */
package jp.co.weltalin.android.finance.domain.usecase.logging

import jp.co.weltalin.android.finance.domain.repository.errorlog.ErrorLogRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class SendErrorLogImpl(
    private val errorLogRepository: ErrorLogRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SendErrorLog.Request, IUseCase.NoResponseValue, SendErrorLogImpl.ProcessImpl, IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    SendErrorLog {

    override fun sendErrorLog(
        request: SendErrorLog.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> =
            with(value as SendErrorLog.Request) {
                errorLogRepository
                    .sendErrorLog(value.errorLogEvent)
                    .o { Unit }
                    .k {
                        IUseCase.NoResponseValue
                    }
            }
    }
}
