/*
 * Requests stock rankings by starting the system task and passing to g a StockRankingFetcher that
 * carries this store, the ranking type, market, page and size. The store holds a
 * RequestComponentBuilder but never calls it itself.
 */
package jp.co.weltalin.android.finance.data.datasource.ranking

import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingStockInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MarketCode
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository
import k.b.a.b.i_2
import app.ranking.mapper.StockRankingFetcher

internal class RankingStockDataStore(
    val rankingStockInfrastructure: RankingStockInfrastructure,
    val systemInfrastructure: SystemInfrastructure,
    val requestComponentBuilder: RequestComponentBuilder
) : RankingStockRepository {
    override fun getRankingStocks(
        marketCode: MarketCode,
        rankingStockType: RankingStockType,
        page: Int,
        size: Int
    ): i_2<RankingStockRepository.Response> {
        return systemInfrastructure.runSystemTask().g(
            StockRankingFetcher(
                this,
                rankingStockType,
                marketCode,
                page,
                size
            )
        )
    }
}
