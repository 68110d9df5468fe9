/*
 * Declares Retrofit GET endpoints for ranking lists: Japanese market rankings by day, week and
 * month; company profile, margin and shareholder incentive rankings; a US daily ranking; and a
 * fund ranking. Every call except the fund ranking passes its ranking kind as a string query
 * parameter alongside page and size, and null arguments are omitted.
 */
package api;

import jp.co.weltalin.android.finance.model.RankingFundResponse;
import jp.co.weltalin.android.finance.model.RankingMarginResponse;
import jp.co.weltalin.android.finance.model.RankingMarketDailyResponse;
import jp.co.weltalin.android.finance.model.RankingMarketMonthlyResponse;
import jp.co.weltalin.android.finance.model.RankingMarketWeeklyResponse;
import jp.co.weltalin.android.finance.model.RankingProfileResponse;
import jp.co.weltalin.android.finance.model.RankingStockIncentiveResponse;
import jp.co.weltalin.android.finance.model.UsRankingMarketDailyResponse;

import k.b.a.b.i_2;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface RankingApi {
    /**
     * The ranking kind uses a parameter name that differs per period (rankingDailyMarket,
     * rankingWeeklyMarket, rankingMonthlyMarket), so the three period methods are not
     * interchangeable even though their arguments match.
     */
    @GET("v1/ranking/jp/market/daily")
    i_2<RankingMarketDailyResponse> fetchDailyMarketRanking(@Query("marketCode") String marketCode, @Query("rankingDailyMarket") String rankingDailyMarket, @Query("page") Integer page, @Query("size") Integer size, @Query("isReverseSort") Boolean isReverseSort);

    /**
     * The fund ranking is ordered by the sort string rather than a ranking kind, and it has no
     * market code.
     */
    @GET("v1/ranking/fund/list")
    i_2<RankingFundResponse> fetchFundRanking(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") String sort);

    @GET("v1/ranking/jp/market/monthly")
    i_2<RankingMarketMonthlyResponse> fetchMonthlyMarketRanking(@Query("marketCode") String marketCode, @Query("rankingMonthlyMarket") String rankingMonthlyMarket, @Query("page") Integer page, @Query("size") Integer size, @Query("isReverseSort") Boolean isReverseSort);

    @GET("v1/ranking/jp/market/weekly")
    i_2<RankingMarketWeeklyResponse> fetchWeeklyMarketRanking(@Query("marketCode") String marketCode, @Query("rankingWeeklyMarket") String rankingWeeklyMarket, @Query("page") Integer page, @Query("size") Integer size, @Query("isReverseSort") Boolean isReverseSort);

    /**
     * The profile and margin rankings take no isReverseSort, and margin uses marginMarketCode
     * rather than marketCode.
     */
    @GET("v1/ranking/jp/profile")
    i_2<RankingProfileResponse> fetchCompanyProfileRanking(@Query("marketCode") String marketCode, @Query("rankingCompanyProfile") String rankingCompanyProfile, @Query("page") Integer page, @Query("size") Integer size);

    @GET("v1/ranking/jp/margin")
    i_2<RankingMarginResponse> fetchMarginRanking(@Query("marginMarketCode") String marginMarketCode, @Query("rankingMarginTrading") String rankingMarginTrading, @Query("page") Integer page, @Query("size") Integer size);

    /**
     * The US ranking has no market code, only the ranking kind and paging.
     */
    @GET("v1/ranking/us/market/daily")
    i_2<UsRankingMarketDailyResponse> fetchUsDailyMarketRanking(@Query("usRankingDailyMarket") String usRankingDailyMarket, @Query("page") Integer page, @Query("size") Integer size);

    /**
     * The shareholder-perk ranking by type; a null category or fixedMonth is left out and asks for
     * all of them.
     */
    @GET("v1/ranking/jp/incentive")
    i_2<RankingStockIncentiveResponse> fetchStockIncentiveRanking(@Query("type") String type, @Query("category") String category, @Query("fixedMonth") String fixedMonth, @Query("page") Integer page, @Query("size") Integer size);
}
