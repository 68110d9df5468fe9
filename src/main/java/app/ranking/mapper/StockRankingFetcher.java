/*
 * Issues one stock ranking request for fixed parameters and returns its result with the matching
 * response mapper attached. The constructor stores the data store, ranking type, market, page and
 * size. apply ignores its argument and asks the data store's RequestComponentBuilder for the
 * request path and query of the ranking type. It then branches on the path's ordinal to choose the
 * infrastructure call and the mapper, such as MonthlyRankingMapper or MarginRankingMapper, that is
 * handed to k.
 */
package app.ranking.mapper;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.ranking.RankingStockDataStore;
import jp.co.weltalin.android.finance.data.datasource.ranking.RequestComponentBuilder;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MarketCode;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType;

import kotlin.NoWhenBranchMatchedException;

public final class StockRankingFetcher implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository.Response>> {
    public final RankingStockDataStore dataStore;
    public final RankingStockType rankingStockType;
    public final MarketCode marketCode;
    public final int page;
    public final int size;

    /**
     * Every value is kept as given: page and size are not checked here, and size reaches only the
     * daily request.
     */
    public StockRankingFetcher(RankingStockDataStore rankingStockDataStore, RankingStockType rankingStockType, MarketCode marketCode, int page, int size) {
        this.dataStore = rankingStockDataStore;
        this.rankingStockType = rankingStockType;
        this.marketCode = marketCode;
        this.page = page;
        this.size = size;
    }

    @Override
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository.Response> apply(Object obj) {
        RankingStockDataStore rankingStockDataStore = this.dataStore;
        RankingStockType rankingStockType = this.rankingStockType;
        MarketCode marketCode = this.marketCode;
        int page = this.page;
        int size = this.size;
        RequestComponentBuilder.RequestComponent buildRequestComponent = rankingStockDataStore.getRequestComponentBuilder().buildRequestComponent(rankingStockType);
        // Dispatch is by ordinal, so it follows the declaration order of the request path's
        // constants: 0 daily, 1 weekly, 2 monthly, 3 margin, 4 profile. Reordering those constants
        // would pair requests with the wrong endpoint and mapper.
        int ordinal = buildRequestComponent.getRankingRequestPath().ordinal();
        if (ordinal == 0) {
            RequestComponentBuilder.RequestComponent.RequestQuery query = buildRequestComponent.getRequestQuery();
            // Only the daily call forwards size; the weekly and monthly calls pass the page and
            // the inverse flag but no size.
            k.b.a.b.i_2 dailyResult = rankingStockDataStore.getRankingStockInfrastructure().getMarketDailyRanking(marketCode.getCode(), query.getType(), page, query.isInverse(), size).k(RankingMarketDailyMapper.INSTANCE);
            return dailyResult;
        } else if (ordinal == 1) {
            RequestComponentBuilder.RequestComponent.RequestQuery query2 = buildRequestComponent.getRequestQuery();
            k.b.a.b.i_2 weeklyResult = rankingStockDataStore.getRankingStockInfrastructure().getMarketWeeklyRanking(marketCode.getCode(), query2.getType(), page, query2.isInverse()).k(RankingWeeklyMapper.INSTANCE);
            return weeklyResult;
        } else if (ordinal == 2) {
            RequestComponentBuilder.RequestComponent.RequestQuery query3 = buildRequestComponent.getRequestQuery();
            k.b.a.b.i_2 monthlyResult = rankingStockDataStore.getRankingStockInfrastructure().getMarketMonthlyRanking(marketCode.getCode(), query3.getType(), page, query3.isInverse()).k(MonthlyRankingMapper.INSTANCE);
            return monthlyResult;
        } else if (ordinal == 3) {
            RequestComponentBuilder.RequestComponent.RequestQuery query4 = buildRequestComponent.getRequestQuery();
            // The margin and profile rankings take neither the inverse flag nor size, only the
            // market code, query type and page.
            k.b.a.b.i_2 marginResult = rankingStockDataStore.getRankingStockInfrastructure().getMarginRanking(marketCode.getCode(), query4.getType(), page).k(MarginRankingMapper.INSTANCE);
            return marginResult;
        } else if (ordinal == 4) {
            RequestComponentBuilder.RequestComponent.RequestQuery query5 = buildRequestComponent.getRequestQuery();
            k.b.a.b.i_2 profileResult = rankingStockDataStore.getRankingStockInfrastructure().getProfileRanking(marketCode.getCode(), query5.getType(), page).k(RankingProfileMapper.INSTANCE);
            return profileResult;
        }
        // Any other ordinal throws NoWhenBranchMatchedException instead of returning a value.
        throw new NoWhenBranchMatchedException();
    }
}
