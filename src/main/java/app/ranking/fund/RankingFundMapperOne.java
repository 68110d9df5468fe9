/*
 * Builds GetRankingFunds.Response from a fund ranking repository response, passing the ranking
 * funds and the hasNext flag through unchanged. Its logic matches the other numbered fund mappers
 * line for line.
 */
package app.ranking.fund;

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingFundRepository;
import jp.co.weltalin.android.finance.domain.usecase.ranking.fund.GetRankingFunds;

import io.reactivex.rxjava3.functions.Function;

public final class RankingFundMapperOne implements Function {
    public static final RankingFundMapperOne instance = new RankingFundMapperOne();

    @Override
    public final Object apply(Object obj) {
        RankingFundRepository.Response response = (RankingFundRepository.Response) obj;
        return new GetRankingFunds.Response(response.getRankingFunds(), response.getHasNext());
    }
}
