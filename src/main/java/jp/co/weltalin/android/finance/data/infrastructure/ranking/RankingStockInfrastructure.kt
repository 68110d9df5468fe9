/*
 * Declares the stock ranking sources: margin, company profile, and weekly, monthly and daily
 * market rankings. Each is paged by market code, ranking type and page number, and returned as
 * i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ranking

import jp.co.weltalin.android.finance.model.RankingMarginResponse
import jp.co.weltalin.android.finance.model.RankingMarketDailyResponse
import jp.co.weltalin.android.finance.model.RankingMarketMonthlyResponse
import jp.co.weltalin.android.finance.model.RankingMarketWeeklyResponse
import jp.co.weltalin.android.finance.model.RankingProfileResponse
import k.b.a.b.i_2

interface RankingStockInfrastructure {
    fun getMarginRanking(marketCode:String, rankingStockType: String, page: Int): i_2<RankingMarginResponse>
    /**
     * Only the market rankings (weekly, monthly and daily) take isRevertSort; the margin and
     * profile rankings have no sort flag.
     */
    fun getMarketWeeklyRanking(marketCode:String, rankingStockType: String, page: Int, isRevertSort: Boolean): i_2<RankingMarketWeeklyResponse>
    fun getProfileRanking(marketCode: String, rankingStockType: String, page: Int): i_2<RankingProfileResponse>
    fun getMarketMonthlyRanking(marketCode: String, rankingStockType: String, page: Int, isRevertSort: Boolean): i_2<RankingMarketMonthlyResponse>
    /**
     * Only the daily ranking lets the caller choose the page size; the other calls leave size to
     * the implementation.
     */
    fun getMarketDailyRanking(marketCode: String, rankingStockType: String, page: Int, isRevertSort: Boolean, size: Int): i_2<RankingMarketDailyResponse>
}
