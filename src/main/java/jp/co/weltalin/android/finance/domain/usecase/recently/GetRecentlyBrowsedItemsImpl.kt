/*
 * Builds the recently browsed list by reaching through the injected repository to its legacy
 * infrastructure and chaining action and mapper objects. process starts from a
 * RecentlyStockCodesAction over that infrastructure, then passes through UnidentifiedCodeMapper,
 * RecentlyBrowsedPriceRequestMapper and finally RecentlyBrowsedItemsMapper. The last two receive
 * this use case instance, whose repository properties are public.
 */
package jp.co.weltalin.android.finance.domain.usecase.recently

import jp.co.weltalin.android.finance.data.datasource.recently.RecentlyBrowsedItemsDataStore
import app.mapper.UnidentifiedCodeMapper
import jp.co.weltalin.android.finance.data.infrastructure.recently.LegacyRecentlyStocksInfrastructureImpl
import app.di.recently.RecentlyStockCodesAction
import app.recently.RecentlyBrowsedPriceRequestMapper
import app.recently.RecentlyBrowsedItemsMapper
import jp.co.weltalin.android.finance.domain.repository.recently.RecentlyBrowsedItemsRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2
import k.b.a.e.e.c.b

/**
 * 履歴一覧を取得するためのUseCaseの実装クラス.
 */
class GetRecentlyBrowsedItemsImpl(
    val welnoVanRepository: WelnoVanRepository,
    val settingColorRepository: SettingColorRepository,
    val recentlyBrowsedItemsRepository: RecentlyBrowsedItemsRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue, GetRecentlyBrowsedItems.Response,
    GetRecentlyBrowsedItemsImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetRecentlyBrowsedItems.Response>>(executionThreads), GetRecentlyBrowsedItems {

    inner class ProcessImpl : UseCaseProcess {
        /**
         * The request argument is never read, since this use case is typed with NoRequestValue.
         */
        override fun process(
            request: IUseCase.RequestValue
        ): i_2<GetRecentlyBrowsedItems.Response> {
            // Both casts are wiring preconditions: the repository must be a
            // RecentlyBrowsedItemsDataStore whose infrastructure is a
            // LegacyRecentlyStocksInfrastructureImpl. Otherwise process throws ClassCastException
            // before anything is fetched.
            val repository = recentlyBrowsedItemsRepository as RecentlyBrowsedItemsDataStore
            val infrastructureImpl =
                repository.recentlyBrowsedItemsInfrastructure as LegacyRecentlyStocksInfrastructureImpl

            // Order matters here, because each mapper takes the previous step's output; the last
            // step is joined with g rather than k.
            return b(RecentlyStockCodesAction(infrastructureImpl))
                .k(UnidentifiedCodeMapper.INSTANCE)
                .k(
                    RecentlyBrowsedPriceRequestMapper(this@GetRecentlyBrowsedItemsImpl)
                )
                .g(
                    RecentlyBrowsedItemsMapper(this@GetRecentlyBrowsedItemsImpl)
                )
        }
    }
}
