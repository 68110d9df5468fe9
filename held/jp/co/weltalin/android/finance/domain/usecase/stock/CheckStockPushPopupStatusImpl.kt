/*
 * Reports the stock push popup status. checkStatus runs a new ProcessImpl through
 * UseCaseHelper.execute, with no request value and the caller's subscriber. ProcessImpl reads the
 * status from the popup module repository and flatMaps it through StockPushPopupStatusMapper. The
 * mapper receives the enclosing use case, so it can also reach stockPushRepository.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import app.domain.usecase.stock.StockPushPopupStatusMapper
import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.domain.repository.module.PopupModuleRepository
import jp.co.weltalin.android.finance.domain.repository.push.stock.StockPushRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

class CheckStockPushPopupStatusImpl(
    val popupModuleRepository: PopupModuleRepository,
    val stockPushRepository: StockPushRepository,
    executionThreads: ExecutionThreads
) : CheckStockPushPopupStatus, UseCaseHelper<
        IUseCase.NoRequestValue,
        CheckStockPushPopupStatus.Response,
        CheckStockPushPopupStatusImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in CheckStockPushPopupStatus.Response>>(executionThreads) {

    /**
     * IUseCase.NoRequestValue is passed because the lookup needs no input.
     */
    override fun checkStatus(delegateSubscriber: IUseCase.DelegateSubscriber<in CheckStockPushPopupStatus.Response>): Single<CheckStockPushPopupStatus.Response> {
        return execute(
            IUseCase.NoRequestValue,
            delegateSubscriber,
            ProcessImpl()
        )
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * The value argument is ignored. With flatMap, the mapper supplies a Single of its own, so
         * the result waits for that second step. An error from the repository read or from the
         * mapper's Single ends the chain with no Response.
         */
        override fun process(value: IUseCase.RequestValue): Single<CheckStockPushPopupStatus.Response> {
            return popupModuleRepository.getStockPushPopupStatus()
                .flatMap(StockPushPopupStatusMapper(this@CheckStockPushPopupStatusImpl))
        }
    }
}
