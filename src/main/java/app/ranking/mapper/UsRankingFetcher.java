/*
 * Starts the US daily market ranking request for fixed parameters. apply ignores its argument and
 * reads the RankingApi from the data store's infrastructure. It maps the US ranking type to a sort
 * type, then calls fetchUsDailyMarketRanking with that sort's query, the page and the size. The
 * raw response type is returned without a mapper attached.
 */
package app.ranking.mapper;

import api.RankingApi;
import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.ranking.RankingUsStockDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingUsStockInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingUsStockInfrastructureImpl;
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStockType;
import jp.co.weltalin.android.finance.model.UsRankingMarketDailyResponse;

import kotlin.NoWhenBranchMatchedException;

public final class UsRankingFetcher implements Function {
    public final RankingUsStockDataStore dataStore;
    public final RankingUsStockType usStockType;
    public final int page;
    public final int size;

    public UsRankingFetcher(RankingUsStockDataStore rankingUsStockDataStore, RankingUsStockType rankingUsStockType, int page, int size) {
        this.dataStore = rankingUsStockDataStore;
        this.usStockType = rankingUsStockType;
        this.page = page;
        this.size = size;
    }

    @Override
    public final Object apply(Object obj) {
        RankingUsStockDataStore rankingUsStockDataStore = this.dataStore;
        RankingUsStockType rankingUsStockType = this.usStockType;
        int page = this.page;
        int size = this.size;
        RankingUsStockInfrastructure rankingUsStockInfrastructure = rankingUsStockDataStore.rankingUsStockInfrastructure;
        // Requires the infrastructure to be RankingUsStockInfrastructureImpl; any other
        // implementation makes this cast throw ClassCastException.
        RankingApi rankingApi = ((RankingUsStockInfrastructureImpl) rankingUsStockInfrastructure).rankingApi;
        // Ordinals 0, 1 and 2 select rising change rate, falling change rate and volume in that
        // order, so reordering the type's constants changes the sort. Any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = rankingUsStockType.ordinal();
        RankingUsStockInfrastructure.SortType type;
        if (ordinal == 0) {
            type = RankingUsStockInfrastructure.SortType.RisingChangePriceRate;
        } else if (ordinal == 1) {
            type = RankingUsStockInfrastructure.SortType.FallingChangePriceRate;
        } else if (ordinal == 2) {
            type = RankingUsStockInfrastructure.SortType.Volume;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        k.b.a.b.i_2<UsRankingMarketDailyResponse> fetchUsDailyMarketRanking = rankingApi.fetchUsDailyMarketRanking(type.getQuery(), page, size);
        return fetchUsDailyMarketRanking;
    }
}
