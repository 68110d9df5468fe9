/*
 * Sends a stock push through the repository as a use case with no input and no output. execute
 * passes the shared no-request value, the caller's subscriber and a new ProcessImpl to the
 * inherited executeWithDefaults. ProcessImpl, an inner class, reads the enclosing repository and
 * turns its call into the no-response marker.
 */
package jp.co.weltalin.android.finance.domain.usecase.push.stock

import jp.co.weltalin.android.finance.domain.repository.push.stock.StockPushRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class UpdateStockPushImpl(
    private val stockPushRepository: StockPushRepository,
    executionThreads: ExecutionThreads
) : UpdateStockPush,
    UseCaseHelper<IUseCase.NoRequestValue, IUseCase.NoResponseValue,
        UpdateStockPushImpl.ProcessImpl, IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads) {

    override fun execute(delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>): i_2<IUseCase.NoResponseValue> {
        // A fresh ProcessImpl per call carries no fields, so no state survives between executions.
        return executeWithDefaults(IUseCase.NoRequestValue, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // Any other request type throws ClassCastException here; the cast value is not used
            // afterwards.
            value as IUseCase.NoRequestValue
            return stockPushRepository.sendStockPush().k {
                // The lambda ignores whatever the repository yields and always returns the
                // NoResponseValue marker.
                IUseCase.NoResponseValue
            }
        }
    }
}
