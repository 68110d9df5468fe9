/*
 * Saves a stock push popup status through PopupModuleRepository. setAlertPopupStatus passes the
 * Request, the caller's subscriber and a new ProcessImpl to the inherited execute, with
 * ExecutionThreads handed to the base class. ProcessImpl then casts the request back, calls
 * setStockPushPopupStatus and replaces its result with NoResponseValue.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.repository.module.PopupModuleRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class SetStockAlertPopupStatusImpl(
    private val popupModuleRepository: PopupModuleRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<
    SetStockAlertPopupStatus.Request,
    IUseCase.NoResponseValue,
    SetStockAlertPopupStatusImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    >(executionThreads), SetStockAlertPopupStatus {

    override fun setAlertPopupStatus(
        request: SetStockAlertPopupStatus.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> {
        // Each call gets its own ProcessImpl, and because ProcessImpl is inner it reads
        // popupModuleRepository from this instance.
        return execute(
            request,
            delegateSubscriber,
            ProcessImpl()
        )
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * The cast throws ClassCastException unless value is a SetStockAlertPopupStatus.Request.
         */
        override fun process(value: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> =
            (value as SetStockAlertPopupStatus.Request).let {
                popupModuleRepository.setStockPushPopupStatus(it.request)
                    .k { IUseCase.NoResponseValue }
            }
    }
}
