/*
 * Marks a stock disclosure as read by handing its DisclosureNumber to
 * StockDisclosureAlreadyReadDataStore.alreadyRead inside a use case built on UseCaseHelper.
 * ProcessImpl does the work, reaches the store through the outer instance and reports only
 * NoResponseValue.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.data.datasource.stock.StockDisclosureAlreadyReadDataStore
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class SetStockDisclosureAlreadyReadImpl(
    private val stockDisclosureAlreadyReadRepository: StockDisclosureAlreadyReadDataStore,
    executionThreads: ExecutionThreads
) : UseCaseHelper<
    SetStockDisclosureAlreadyRead.Request,
    IUseCase.NoResponseValue,
    SetStockDisclosureAlreadyReadImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    >(executionThreads), SetStockDisclosureAlreadyRead {
    inner class ProcessImpl : UseCaseProcess {
        /**
         * Precondition: value must be a SetStockDisclosureAlreadyRead.Request, or the cast throws
         * ClassCastException.
         */
        override fun process(value: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> =
            (value as SetStockDisclosureAlreadyRead.Request).let {
                // The lambda given to k ignores what alreadyRead produced, so callers see only
                // NoResponseValue.
                stockDisclosureAlreadyReadRepository.alreadyRead(it.disclosureNumber)
                    .k { IUseCase.NoResponseValue }
            }
    }
}
