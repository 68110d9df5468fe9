/*
 * Converts a ranking stock repository response into GetRankingStock.Response, carrying over the
 * stock rankings and the page info unchanged. It is used through the single stateless instance.
 */
package app.ranking;

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock;

import io.reactivex.rxjava3.functions.Function;

public final class RankingStockMapper implements Function {
    public static final RankingStockMapper instance = new RankingStockMapper();

    @Override
    public final Object apply(Object obj) {
        RankingStockRepository.Response response = (RankingStockRepository.Response) obj;
        return new GetRankingStock.Response(response.getStockRankings(), response.getRankingPageInfo());
    }
}
