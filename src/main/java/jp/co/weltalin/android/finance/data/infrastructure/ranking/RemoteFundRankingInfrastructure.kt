/*
 * Fetches fund rankings from RankingApi, asking for fixed-size pages sorted by the chosen
 * SortType's query.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ranking

import jp.co.weltalin.android.finance.model.RankingFundResponse
import k.b.a.b.i_2
import api.RankingApi

class RemoteFundRankingInfrastructure(private val rankingApi: RankingApi) : RankingFundInfrastructure {
    override fun getRankingFunds(page: Int, sort: RankingFundInfrastructure.SortType): i_2<RankingFundResponse> {
        // Arguments go in the order page, size, sort query; for example, page 2 with TotalReturn
        // sends 2, 50, "-totalReturn1y".
        return rankingApi.fetchFundRanking(page, RANKING_MAX_COUNT_OF_PAGE_LONG, sort.query)
    }

    companion object {
        /**
         * This is fixed here, so callers cannot change the fund page size.
         */
        private const val RANKING_MAX_COUNT_OF_PAGE_LONG = 50 //投信は1ページあたりの表示件数が50件
    }
}
