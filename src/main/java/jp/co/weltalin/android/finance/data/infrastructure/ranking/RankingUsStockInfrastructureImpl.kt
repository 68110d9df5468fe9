/*
 * Fetches one page of the US daily ranking by passing the sort's query string, page and size
 * straight to RankingApi.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ranking

import api.RankingApi
import jp.co.weltalin.android.finance.model.UsRankingMarketDailyResponse
import k.b.a.b.i_2

/**
 * Reads the daily US stock ranking from RankingApi.
 */
class RankingUsStockInfrastructureImpl(@JvmField val rankingApi: RankingApi) : RankingUsStockInfrastructure {
    /**
     * Only sort.query reaches the API, for example "+changePriceRate" for FallingChangePriceRate.
     */
    override fun getRankingUsStocks(sort: RankingUsStockInfrastructure.SortType, page: Int, size: Int): i_2<UsRankingMarketDailyResponse> =
        rankingApi.fetchUsDailyMarketRanking(sort.query, page, size)
}
