/*
 * Converts a FundOverviewResponse into the domain FundOverview by reading every field from
 * response.getProfile() and wrapping it in a small value type. Numbers, integers, dates and
 * strings go through the Companion.elvis helpers of BigDecimalEither, IntEither, DateEither and
 * StringEither. The suspension state goes through Suspension.Companion.fromKey instead. Two lists
 * are built: awards, which must be present, and latest awards, which may be absent and then become
 * an empty list. Only the fund code, its value and the awards list are checked for null here, and
 * a missing one aborts the mapping.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.weltalin.android.finance.data.datasource.fund.FundOverviewDataStore;
import jp.co.weltalin.android.finance.domain.entity.fund.MorningStarCategoryName;
import jp.co.weltalin.android.finance.domain.entity.fund.MorningstarCategoryDetailName;
import jp.co.weltalin.android.finance.domain.entity.fund.Suspension;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.AssetManagementCompanyNameOfficial;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.Award;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.AwardName;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.AwardType;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.AwardYear;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.DividendYield;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.FundOverview;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.InOutFlowAmount;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.InOutFlowAmountRanking;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.InceptionDate;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.MaturityDate;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.MorningstarRating;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.NetAssetsBalance;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.NetAssetsBalanceRanking;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.PayRateTotal;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.PayRateTotalRanking;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.RecentDividend;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.RiskMeasure;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.SettlementFrequency;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.SettlementLatestDate;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.SharpeRatio;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.StandardDeviation;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.SuspensionValue;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.TotalReturn;
import jp.co.weltalin.android.finance.domain.entity.fund.overview.TotalReturnRanking;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.HighPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.LowPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.model.FundCode;
import jp.co.weltalin.android.finance.model.FundOverviewResponse;
import jp.co.weltalin.android.finance.model.LatestAward;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The only field is the data store, and apply uses it just for a null check, so one instance can
 * map any number of responses.
 */
public final class FundOverviewMapper implements Function<Object, FundOverview> {
    public final FundOverviewDataStore dataStore;

    public FundOverviewMapper(FundOverviewDataStore fundOverviewDataStore) {
        this.dataStore = fundOverviewDataStore;
    }

    @Override
    public final FundOverview apply(Object obj) {
        FundOverviewDataStore dataStore = this.dataStore;
        FundOverviewResponse response = (FundOverviewResponse) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "it");
        // getProfile() is dereferenced on every field read without a check, so a response with no
        // profile throws NullPointerException here, before anything is built.
        FundCode fundCode = response.getProfile().getFundCode();
        // Both the FundCode object and its string value must be non-null; if either is missing the
        // method throws and no FundOverview is produced.
        Intrinsics.checkNotNull(fundCode);
        String value = fundCode.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "response.profile.fundCode!!.value");
        Code.Fund fund = new Code.Fund(value);
        // From here on, each scalar field is wrapped as read, with no null check in this method.
        // Whatever the Either helper makes of a missing value is what the domain object holds.
        PayRateTotal payRateTotal = new PayRateTotal(BigDecimalEither.Companion.elvis(response.getProfile().getPayRateTotal()));
        InOutFlowAmount inOutFlowAmount = new InOutFlowAmount(BigDecimalEither.Companion.elvis(response.getProfile().getInOutFlowAmount()));
        RecentDividend recentDividend = new RecentDividend(BigDecimalEither.Companion.elvis(response.getProfile().getRecentDividend()));
        // Rating and settlement frequency go through IntEither, while the amount fields above go
        // through BigDecimalEither.
        MorningstarRating morningstarRating = new MorningstarRating(IntEither.Companion.elvis(response.getProfile().getMorningstarRating()));
        SettlementFrequency settlementFrequency = new SettlementFrequency(IntEither.Companion.elvis(response.getProfile().getSettlementFrequency()));
        // Dates use DateEither, and so do the inception and maturity dates and both price dates
        // further down.
        SettlementLatestDate settlementLatestDate = new SettlementLatestDate(DateEither.Companion.elvis(response.getProfile().getSettlementLatestDate()));
        MorningStarCategoryName morningStarCategoryName = new MorningStarCategoryName(StringEither.Companion.elvis(response.getProfile().getMorningStarCategoryName()));
        MorningstarCategoryDetailName morningstarCategoryDetailName = new MorningstarCategoryDetailName(StringEither.Companion.elvis(response.getProfile().getMorningstarCategoryDetailName()));
        AssetManagementCompanyNameOfficial assetManagementCompanyNameOfficial = new AssetManagementCompanyNameOfficial(StringEither.Companion.elvis(response.getProfile().getAssetManagementCompanyNameOfficial()));
        InceptionDate inceptionDate = new InceptionDate(DateEither.Companion.elvis(response.getProfile().getInceptionDate()));
        MaturityDate maturityDate = new MaturityDate(DateEither.Companion.elvis(response.getProfile().getMaturityDate()));
        DividendYield dividendYield = new DividendYield(BigDecimalEither.Companion.elvis(response.getProfile().getDividendYield()));
        // Suspension is built by Suspension.Companion.fromKey rather than elvis, so the
        // handling of the division value lives there.
        Suspension from = Suspension.Companion.fromKey(response.getProfile().getSuspensionDivision());
        // The buy and sell suspension values are stored apart from the division that fromKey
        // reads, as two SuspensionValue subtypes.
        SuspensionValue.ForBuy forBuy = new SuspensionValue.ForBuy(BigDecimalEither.Companion.elvis(response.getProfile().getSuspensionForBuy()));
        SuspensionValue.ForSell forSell = new SuspensionValue.ForSell(BigDecimalEither.Companion.elvis(response.getProfile().getSuspensionForSell()));
        // Awards are required, so a null list throws here, while an empty list just yields an
        // empty domain list.
        Iterable<jp.co.weltalin.android.finance.model.Award> awards = response.getProfile().getAwards();
        Intrinsics.checkNotNullExpressionValue(awards, "response.profile.awards");
        Iterable source = awards;
        Collection destination = new ArrayList(m.a.a.d.f.a.y(source, 10));
        for (Object item : source) {
            jp.co.weltalin.android.finance.model.Award award = (jp.co.weltalin.android.finance.model.Award) item;
            // Each award keeps name, year and type, each passed through StringEither, and the
            // output keeps the response order.
            destination.add(new Award(new AwardName(StringEither.Companion.elvis(award.getAwardName())), new AwardYear(StringEither.Companion.elvis(award.getAwardYear())), new AwardType(StringEither.Companion.elvis(award.getAwardType()))));
        }
        List list = (List) destination;
        // Unlike awards, latest awards may be null, so they are handled by an explicit branch
        // instead of a checked read.
        Iterable<LatestAward> latestAwards = response.getProfile().getLatestAwards();
        List emptyList;
        // A null source leaves emptyList null for the moment. The next check swaps in a real empty
        // list, so FundOverview never receives null for this argument.
        if (latestAwards == null) {
            emptyList = null;
        } else {
            emptyList = new ArrayList(m.a.a.d.f.a.y(latestAwards, 10));
            for (LatestAward latestAward : latestAwards) {
                // Latest awards carry only a name and a year, with no type, and become the domain
                // LatestAward in response order.
                emptyList.add(new jp.co.weltalin.android.finance.domain.entity.fund.overview.LatestAward(new AwardName(StringEither.Companion.elvis(latestAward.getAwardName())), new AwardYear(StringEither.Companion.elvis(latestAward.getAwardYear()))));
            }
        }
        // For example, a null latestAwards gives EmptyList.INSTANCE, an empty one gives a new
        // empty ArrayList, and two entries give a two-element list.
        if (emptyList == null) {
            emptyList = EmptyList.INSTANCE;
        }
        // The positional argument order must match the FundOverview constructor. After the two
        // award lists come the high and low prices, each pairing a Price with its own date. Then
        // come the ranking, balance and total return figures, and last the standard deviation,
        // Sharpe ratio and risk measure.
        return new FundOverview(fund, payRateTotal, inOutFlowAmount, recentDividend, morningstarRating, settlementFrequency, settlementLatestDate, morningStarCategoryName, morningstarCategoryDetailName, assetManagementCompanyNameOfficial, inceptionDate, maturityDate, dividendYield, from, forBuy, forSell, list, emptyList, new HighPriceWithDate(new Price(BigDecimalEither.Companion.elvis(response.getProfile().getHighPrice())), DateEither.Companion.elvis(response.getProfile().getHighPriceDate())), new LowPriceWithDate(new Price(BigDecimalEither.Companion.elvis(response.getProfile().getLowPrice())), DateEither.Companion.elvis(response.getProfile().getLowPriceDate())), new TotalReturnRanking(IntEither.Companion.elvis(response.getProfile().getTotalReturnRanking())), new NetAssetsBalance(BigDecimalEither.Companion.elvis(response.getProfile().getNetAssetsBalance())), new NetAssetsBalanceRanking(IntEither.Companion.elvis(response.getProfile().getNetAssetsBalanceRanking())), new PayRateTotalRanking(IntEither.Companion.elvis(response.getProfile().getPayRateTotalRanking())), new InOutFlowAmountRanking(IntEither.Companion.elvis(response.getProfile().getInOutFlowAmountRanking())), new TotalReturn(BigDecimalEither.Companion.elvis(response.getProfile().getTotalReturn())), new StandardDeviation(BigDecimalEither.Companion.elvis(response.getProfile().getStandardDeviation())), new SharpeRatio(BigDecimalEither.Companion.elvis(response.getProfile().getSharpeRatio())), new RiskMeasure(BigDecimalEither.Companion.elvis(response.getProfile().getRiskMeasure())));
    }
}
