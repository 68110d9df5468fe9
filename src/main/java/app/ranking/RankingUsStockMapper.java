/*
 * Converts a US stock ranking repository response into GetRankingUsStock.Response, copying the
 * ranking and the page info across as they are. The single shared instance holds no state.
 */
package app.ranking;

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingUsStockRepository;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingUsStock;

import io.reactivex.rxjava3.functions.Function;

public final class RankingUsStockMapper implements Function {
    public static final RankingUsStockMapper instance = new RankingUsStockMapper();

    @Override
    public final Object apply(Object obj) {
        RankingUsStockRepository.Response response = (RankingUsStockRepository.Response) obj;
        return new GetRankingUsStock.Response(response.getRanking(), response.getRankingPageInfo());
    }
}
