package jp.co.weltalin.android.finance.data.infrastructure.ranking

import jp.co.weltalin.android.finance.model.UsRankingMarketDailyResponse
import k.b.a.b.i_2

interface RankingUsStockInfrastructure {
    /**
     * One page of the daily US stock ranking, sorted by sort.query.
     */
    fun getRankingUsStocks(sort: SortType, page: Int, size: Int): i_2<UsRankingMarketDailyResponse>

    /**
     * 米国株のSortTypeの種類
     */
    enum class SortType(val query: String) {
        /**
         * Rising and falling differ only by prefix: - sorts descending, + ascending.
         */
        RisingChangePriceRate("-changePriceRate"),
        FallingChangePriceRate("+changePriceRate"),
        Volume("-volume");

        companion object
    }
}
