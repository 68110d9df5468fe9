/*
 * Fetches US stock rankings by starting the system task, then running a lambda that asks the
 * infrastructure for one sort type, page and size. The chain is then passed to k with
 * RankingUsStockMapper.INSTANCE.
 */
package jp.co.weltalin.android.finance.data.datasource.ranking

import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingUsStockInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingUsStockRepository
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStockType
import app.ranking.mapper.RankingUsStockMapper
import k.b.a.b.i_2

/**
 * Keeps the two dependencies it is given, both private; each fetch runs the system task first.
 */
internal class RankingUsStockDataStore(
    private val systemInfrastructure: SystemInfrastructure,
    @JvmField val rankingUsStockInfrastructure: RankingUsStockInfrastructure
) : RankingUsStockRepository {
    /**
     * SortType.valueOf looks up the constant by name and throws IllegalArgumentException if no
     * SortType has usStockType's name. So every RankingUsStockType constant needs a SortType
     * constant with the same name.
     */
    override fun getRankingUsStocks(usStockType: RankingUsStockType, page: Int, size: Int): i_2<RankingUsStockRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g { rankingUsStockInfrastructure.getRankingUsStocks(RankingUsStockInfrastructure.SortType.valueOf(usStockType.name), page, size) }
            .k(RankingUsStockMapper.INSTANCE)
}
