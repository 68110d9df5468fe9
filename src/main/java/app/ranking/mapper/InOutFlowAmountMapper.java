/*
 * Converts one RankingFundResponse into a RankingFundRepository.Response for the inflow/outflow
 * ranking. apply walks the response's fund list in order and builds one InOutFlowAmount per fund
 * from its code, ranking, name, category and flow amount. It then wraps the list in RankingFunds
 * and pairs it with the paging hasNext flag. The class holds no state, so the single INSTANCE is
 * what InOutFlowAmountFetcher hands to k.
 */
package app.ranking.mapper;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.InOutFlowAmount;
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFunds;
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingFundRepository;
import jp.co.weltalin.android.finance.model.RankingFund;
import jp.co.weltalin.android.finance.model.RankingFundResponse;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class InOutFlowAmountMapper implements Function {
    public static final InOutFlowAmountMapper INSTANCE = new InOutFlowAmountMapper();

    @Override
    public final Object apply(Object obj) {
        // The cast fails if the incoming value is not a RankingFundResponse.
        RankingFundResponse rankingFundResponse = (RankingFundResponse) obj;
        Iterable funds = rankingFundResponse.getItems().getFunds();
        Intrinsics.checkNotNullExpressionValue(funds, "it.items.funds");
        Iterable<RankingFund> iterable = funds;
        // The initial capacity comes from y applied to the fund list and 10. Entries are appended
        // in iteration order, so the output keeps the response's order.
        ArrayList arrayList = new ArrayList(m.a.a.d.f.a.y(iterable, 10));
        for (RankingFund rankingFund : iterable) {
            Code.Fund fund = new Code.Fund(rankingFund.getFundCode().getValue());
            String fundName = rankingFund.getFundName();
            Integer ranking = rankingFund.getRanking();
            String morningstarCategoryName = rankingFund.getMorningstarCategoryName();
            // Passed through as returned, without the Intrinsics.checkNotNullExpressionValue call that the name and category get.
            BigDecimal inOutFlowAmount = rankingFund.getInOutFlowAmount();
            // A null ranking, name or category fails the whole page here instead of skipping that
            // one fund; ranking is then unboxed to int.
            Intrinsics.checkNotNullExpressionValue(ranking, "ranking");
            int intValue = ranking;
            Intrinsics.checkNotNullExpressionValue(fundName, "fundName");
            Intrinsics.checkNotNullExpressionValue(morningstarCategoryName, "morningstarCategoryName");
            arrayList.add(new InOutFlowAmount(fund, intValue, fundName, morningstarCategoryName, inOutFlowAmount));
        }
        // An empty fund list still yields a Response, holding an empty RankingFunds.
        RankingFunds rankingFunds = new RankingFunds(arrayList);
        Boolean hasNext = rankingFundResponse.getPaging().getHasNext();
        // A null hasNext also fails the mapping. For example, three funds with hasNext true give a
        // Response of three entries and true.
        Intrinsics.checkNotNullExpressionValue(hasNext, "it.paging.hasNext");
        return new RankingFundRepository.Response(rankingFunds, hasNext.booleanValue());
    }
}
