/*
 * Saves a target return for a year and month, but only when the target's value holds a number.
 * process builds a TargetReturnQuery from the request and then branches on the BigDecimalEither
 * inside the target return. A Success goes through the data store's system task with a
 * TargetReturnPoster and on to k with TradeHistoryNoResponseMapper.INSTANCE. A Failure rethrows
 * its stored exception.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore
import app.assets.sbi.tradehistory.fetch.TargetReturnPoster
import app.assets.sbi.tradehistory.mapping.TradeHistoryNoResponseMapper
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class SetSbiTradeHistoryTargetImpl(
    private val tradeHistoryRepository: SbiTradeHistoryRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SetSbiTradeHistoryTarget.Request,
        IUseCase.NoResponseValue,
        SetSbiTradeHistoryTargetImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    SetSbiTradeHistoryTarget {

    inner class ProcessImpl : UseCaseProcess {

        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            return (requestValue as SetSbiTradeHistoryTarget.Request).let {
                // TargetReturnQuery takes the year and month first and the target return second,
                // the reverse of the request's field order. It is built before the value is
                // checked.
                SbiTradeHistoryRepository.TargetReturnQuery(it.targetYearAndMonth, it.targetReturn)
            }.let {
                // On the Failure branch, the throw happens inside process itself rather than in a
                // returned i_2. No system task is started, and the exception propagates to whoever
                // called process.
                when (val value = it.targetReturn.value) {
                    is BigDecimalEither.Success ->
                        (tradeHistoryRepository as SbiTradeHistoryDataStore)
                            .systemInfrastructure
                            .runSystemTask()
                            .g(TargetReturnPoster(tradeHistoryRepository, it))
                            .k(TradeHistoryNoResponseMapper.INSTANCE)
                    // 目標値が数値として扱えない場合は保持している例外をそのまま投げる
                    is BigDecimalEither.Failure ->
                        throw value.exception
                }
            }
        }
    }
}
