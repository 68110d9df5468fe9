/*
 * Builds the trade history result from three sources: a history load, a target return load and the
 * colour setting. process casts the repository to SbiTradeHistoryDataStore and starts system tasks
 * through its systemInfrastructure. It passes HistoryLoader and TargetReturnLoader to g, each
 * constructed with the same repository and query. The two outcomes and getSettingColor() then go
 * to i_2.t together with TradeHistoryCombiner.INSTANCE.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import app.assets.sbi.tradehistory.fetch.HistoryLoader
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.SbiTradeHistoryDataStore
import app.assets.sbi.tradehistory.fetch.TargetReturnLoader
import app.assets.sbi.tradehistory.mapping.TradeHistoryCombiner
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

/**
 * 取引履歴を取得し、表示色の設定と合わせて返すユースケース
 */
class GetSbiTradeHistoryImpl(
    private val tradeHistoryRepository: SbiTradeHistoryRepository,
    executionThreads: ExecutionThreads,
    private val settingColorRepository: SettingColorRepository
) : UseCaseHelper<GetSbiTradeHistory.Request,
        GetSbiTradeHistory.Response,
        GetSbiTradeHistoryImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetSbiTradeHistory.Response>>(executionThreads),
    GetSbiTradeHistory {

    inner class ProcessImpl : UseCaseProcess {

        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            return (requestValue as GetSbiTradeHistory.Request).query.let {
                // runSystemTask is called once per loader, so history and target return each get
                // their own task value. Both loaders receive the same query `it` and the same
                // repository instance.
                val tradeHistory = (tradeHistoryRepository as SbiTradeHistoryDataStore)
                    .systemInfrastructure
                    .runSystemTask()
                    .g(HistoryLoader(tradeHistoryRepository, it))
                val targetReturn = (tradeHistoryRepository as SbiTradeHistoryDataStore)
                    .systemInfrastructure
                    .runSystemTask()
                    .g(TargetReturnLoader(tradeHistoryRepository, it))
                // process returns the value from i_2.t. The colour setting comes from
                // settingColorRepository rather than the trade history repository, so its source
                // is independent of the data store cast.
                i_2.t(
                    tradeHistory,
                    targetReturn,
                    settingColorRepository.getSettingColor(),
                    TradeHistoryCombiner.INSTANCE
                )
            }
        }
    }
}
