package app.ranking;

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock;

import k.b.a.d.g_2;

public final class RankingStockMapper implements g_2 {
    public static final RankingStockMapper instance = new RankingStockMapper();

    /**
     * Copies the stock rankings and page info across unchanged; an input of any other type fails
     * the cast.
     */
    @Override
    public final Object a(Object obj) {
        RankingStockRepository.Response response = (RankingStockRepository.Response) obj;
        return new GetRankingStock.Response(response.getStockRankings(), response.getRankingPageInfo());
    }
}
