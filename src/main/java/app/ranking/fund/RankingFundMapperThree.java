/*
 * Turns a fund ranking repository response into GetRankingFunds.Response holding the fund list and
 * whether another page follows. Its code is the same as the sibling numbered fund mappers.
 */
package app.ranking.fund;

import jp.co.weltalin.android.finance.domain.repository.ranking.RankingFundRepository;
import jp.co.weltalin.android.finance.domain.usecase.ranking.fund.GetRankingFunds;

import io.reactivex.rxjava3.functions.Function;

public final class RankingFundMapperThree implements Function {
    public static final RankingFundMapperThree instance = new RankingFundMapperThree();

    @Override
    public final Object apply(Object obj) {
        RankingFundRepository.Response response = (RankingFundRepository.Response) obj;
        return new GetRankingFunds.Response(response.getRankingFunds(), response.getHasNext());
    }
}
