/*
 * Loads one page of the fund ranking sorted by net assets balance. apply requests the stored page
 * from the data store's infrastructure with SortType.NetAssetsBalance and passes that result
 * through k with NetAssetsBalanceMapper.INSTANCE, which builds the RankingFundRepository.Response
 * the caller receives.
 */
package app.ranking.mapper;

import jp.co.weltalin.android.finance.data.datasource.ranking.RankingFundDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.ranking.RankingFundInfrastructure;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NetAssetsBalanceFetcher implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.ranking.RankingFundRepository.Response>> {
    public final RankingFundDataStore dataStore;
    /**
     * The page to request, fixed at construction, so fetching another page needs a new instance.
     */
    public final int page;

    public NetAssetsBalanceFetcher(RankingFundDataStore rankingFundDataStore, int page) {
        this.dataStore = rankingFundDataStore;
        this.page = page;
    }

    @Override
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.ranking.RankingFundRepository.Response> apply(Object obj) {
        RankingFundDataStore rankingFundDataStore = this.dataStore;
        int page = this.page;
        Unit unit = (Unit) obj;
        // Fails immediately if dataStore is null, so no request is attempted without it.
        Intrinsics.checkNotNullParameter(rankingFundDataStore, "this$0");
        // NetAssetsBalanceMapper reads only the net assets field, so it must stay paired with this
        // sort type.
        return rankingFundDataStore.getRankingFundInfrastructure().getRankingFunds(page, RankingFundInfrastructure.SortType.NetAssetsBalance).k(NetAssetsBalanceMapper.INSTANCE);
    }
}
