/*
 * Serves stock rankings by forwarding each request to the matching RankingApi fetch method and
 * returning its i_2 unchanged. Margin, profile, weekly and monthly requests use the fixed page
 * size SIZE, while the daily request passes the caller's size through. Arguments follow the API's
 * order, which for the market rankings puts size before isRevertSort.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ranking

import jp.co.weltalin.android.finance.model.RankingMarginResponse
import jp.co.weltalin.android.finance.model.RankingMarketDailyResponse
import jp.co.weltalin.android.finance.model.RankingMarketMonthlyResponse
import jp.co.weltalin.android.finance.model.RankingMarketWeeklyResponse
import jp.co.weltalin.android.finance.model.RankingProfileResponse
import k.b.a.b.i_2
import api.RankingApi

class RankingStockInfrastructureImpl(private val rankingApi: RankingApi) : RankingStockInfrastructure {

    override fun getMarginRanking(marketCode: String, rankingStockType: String, page: Int): i_2<RankingMarginResponse> {
        // Margin and profile fetches take no sort flag, and size comes fourth.
        return rankingApi.fetchMarginRanking(marketCode, rankingStockType, page, SIZE)
    }

    override fun getMarketWeeklyRanking(marketCode: String, rankingStockType: String, page: Int, isRevertSort: Boolean): i_2<RankingMarketWeeklyResponse> {
        // For the market rankings, SIZE goes fourth and isRevertSort fifth, so swapping their
        // order changes which argument the API receives.
        return rankingApi.fetchWeeklyMarketRanking(marketCode, rankingStockType, page, SIZE, isRevertSort)
    }

    override fun getProfileRanking(marketCode: String, rankingStockType: String, page: Int): i_2<RankingProfileResponse> {
        return rankingApi.fetchCompanyProfileRanking(marketCode, rankingStockType, page, SIZE)
    }

    override fun getMarketMonthlyRanking(marketCode: String, rankingStockType: String, page: Int, isRevertSort: Boolean): i_2<RankingMarketMonthlyResponse> {
        return rankingApi.fetchMonthlyMarketRanking(marketCode, rankingStockType, page, SIZE, isRevertSort)
    }

    override fun getMarketDailyRanking(marketCode: String, rankingStockType: String, page: Int, isRevertSort: Boolean, size: Int): i_2<RankingMarketDailyResponse> {
        // This uses the size argument, not SIZE, so a daily call with size 10 asks for 10 rows per
        // page while the other rankings always ask for 25.
        return rankingApi.fetchDailyMarketRanking(marketCode, rankingStockType, page, size, isRevertSort)
    }

    companion object {
        /**
         * Rows per page for every ranking here except daily; changing it changes paging for four
         * endpoints at once.
         */
        private const val SIZE = 25
    }
}
