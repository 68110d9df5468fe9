/*
 * Produces the recently browsed stock details through the same reach-through as the items use
 * case. The injected repository is cast to its data store class, and its legacy infrastructure is
 * wrapped in a RecentlyStocksAction. The chain then runs RecentlyBrowsedItemMapper, then a
 * RecentlyBrowsedStockDetailMapper built with this use case, then a final lambda that wraps the
 * resulting list in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.recently

import app.mapper.RecentlyBrowsedItemMapper
import jp.co.weltalin.android.finance.data.datasource.recently.RecentlyBrowsedItemsDataStore
import jp.co.weltalin.android.finance.data.infrastructure.recently.LegacyRecentlyStocksInfrastructureImpl
import app.di.recently.RecentlyStocksAction
import app.recently.RecentlyBrowsedStockDetailMapper
import jp.co.weltalin.android.finance.domain.repository.recently.RecentlyBrowsedItemsRepository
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
class GetRecentlyBrowsedStockDetailImpl(
    val welnoVanRepository: WelnoVanRepository,
    val recentlyBrowsedItemsRepository: RecentlyBrowsedItemsRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue, GetRecentlyBrowsedStockDetail.Response,
    GetRecentlyBrowsedStockDetailImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetRecentlyBrowsedStockDetail.Response>>(executionThreads),
    GetRecentlyBrowsedStockDetail {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(
            request: IUseCase.RequestValue
        ): i_2<GetRecentlyBrowsedStockDetail.Response> {
            // If the repository or its infrastructure is wired as any other class, these casts
            // throw ClassCastException. process never reads its request argument.
            val repository = recentlyBrowsedItemsRepository as RecentlyBrowsedItemsDataStore
            val infrastructureImpl =
                repository.recentlyBrowsedItemsInfrastructure as LegacyRecentlyStocksInfrastructureImpl
            val action = RecentlyStocksAction(infrastructureImpl)
            // The final k lambda takes the list produced by the mapper step and stores it
            // unchanged as Response.response.
            val recentlyStockDetail =
                b(action).k(RecentlyBrowsedItemMapper.INSTANCE)
                    .g(RecentlyBrowsedStockDetailMapper(this@GetRecentlyBrowsedStockDetailImpl))
                    .k { GetRecentlyBrowsedStockDetail.Response(it) }
            return recentlyStockDetail
        }
    }
}
