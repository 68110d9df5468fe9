/*
 * Converts a RankingProfileResponse from the API model into a RankingStockRepository.Response
 * holding one StockRanking.RankingProfile per ranking entry, in the order the rankings iterate.
 * apply implements RxJava's raw Function, so it takes and returns Object and casts its input.
 * Every optional model field is wrapped in a typed Either: a present value becomes Success, and a
 * null becomes Failure carrying the shared NullValueException.INSTANCE, so the domain entry never
 * holds a raw null for those fields. The response's paging flag is carried over as
 * RankingPageInfo.HasNext.
 */
package app.ranking.mapper;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.MarketName;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange;
import jp.co.weltalin.android.finance.domain.entity.items.ShortName;
import jp.co.weltalin.android.finance.domain.entity.items.StockName;
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo;
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.AverageAge;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.AverageAnnualIncome;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.Borrowings;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.CapitalStocks;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.ConsolidatedEmployees;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.CurrentProfit;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.Deps;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.EstablishedInDate;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.ListedDate;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.NetProfitBenefit;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.OperatingProfit;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.Roa;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.Roe;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.Sales;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.SingleEmployees;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.TotalAssets;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository;
import jp.co.weltalin.android.finance.model.RankingProfile;
import jp.co.weltalin.android.finance.model.RankingProfileResponse;
import jp.co.weltalin.android.finance.model.SettleType;

/**
 * Declares no fields, so the single shared INSTANCE carries no state from one call to the next;
 * because Function is used raw, the input type is checked only by the cast inside apply.
 */
public final class RankingProfileMapper implements Function {
    public static final RankingProfileMapper INSTANCE = new RankingProfileMapper();

    /**
     * The input must be a RankingProfileResponse, or the cast throws ClassCastException. An empty
     * rankings iterable still yields a Response, with an empty list and the paging flag.
     */
    @Override
    public final Object apply(Object input) {
        RankingProfileResponse rankingProfileResponse = (RankingProfileResponse) input;
        Iterable<RankingProfile> rankings = rankingProfileResponse.getRankings();
        // The helper's int result is used only as the ArrayList's starting capacity, so it changes
        // no contents; the list still grows if more entries are added.
        List<StockRanking.RankingProfile> list = new ArrayList<StockRanking.RankingProfile>(m.a.a.d.f.a.y(rankings, 10));
        for (RankingProfile rankingProfile : rankings) {
            // The stock code is the one required field: getShared() and getStockCode() are
            // dereferenced with no null check, so a missing shared block or code throws
            // NullPointerException and aborts the whole mapping instead of producing a Failure.
            Code.Stock stock = new Code.Stock(rankingProfile.getShared().getStockCode().getValue());
            String stockName = rankingProfile.getShared().getStockName();
            // This null-to-Either pattern repeats for every optional field below: the ternary
            // yields Success for a present value and null otherwise, and the following if replaces
            // that null with Failure(NullValueException.INSTANCE). For example, a stock name of
            // "A" gives Success("A"), and a null name gives Failure; the same exception instance
            // is reused for every Failure.
            StringEither stockNameEither = stockName == null ? null : new StringEither.Success(stockName);
            if (stockNameEither == null) {
                stockNameEither = new StringEither.Failure(NullValueException.INSTANCE);
            }
            StockName name = new StockName(stockNameEither);
            // Short name and market name follow the same rule, and a Failure in one field does not
            // affect the others, so an entry can be partly filled and still be listed.
            String shortName = rankingProfile.getShared().getShortName();
            StringEither shortNameEither = shortName == null ? null : new StringEither.Success(shortName);
            if (shortNameEither == null) {
                shortNameEither = new StringEither.Failure(NullValueException.INSTANCE);
            }
            ShortName shortName2 = new ShortName(shortNameEither);
            String marketName = rankingProfile.getShared().getMarketName();
            StringEither marketNameEither = marketName == null ? null : new StringEither.Success(marketName);
            if (marketNameEither == null) {
                marketNameEither = new StringEither.Failure(NullValueException.INSTANCE);
            }
            MarketName marketName2 = new MarketName(marketNameEither);
            // Price wraps the daily save price and PriceChange wraps the daily change price; both
            // keep the BigDecimal as given, with no rounding or rescaling here.
            BigDecimal dailySavePrice = rankingProfile.getDailySavePrice();
            BigDecimalEither dailySavePriceEither = dailySavePrice == null ? null : new BigDecimalEither.Success(dailySavePrice);
            if (dailySavePriceEither == null) {
                dailySavePriceEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            Price price = new Price(dailySavePriceEither);
            BigDecimal dailyChangePrice = rankingProfile.getDailyChangePrice();
            BigDecimalEither dailyChangePriceEither = dailyChangePrice == null ? null : new BigDecimalEither.Success(dailyChangePrice);
            if (dailyChangePriceEither == null) {
                dailyChangePriceEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            PriceChange priceChange = new PriceChange(dailyChangePriceEither);
            // Established and listed dates go into DateEither under the same null rule; no date
            // arithmetic or formatting happens in this mapper.
            Date establishedInDate = rankingProfile.getEstablishedInDate();
            DateEither establishedInDateEither = establishedInDate == null ? null : new DateEither.Success(establishedInDate);
            if (establishedInDateEither == null) {
                establishedInDateEither = new DateEither.Failure(NullValueException.INSTANCE);
            }
            EstablishedInDate established = new EstablishedInDate(establishedInDateEither);
            Date listedDate = rankingProfile.getListedDate();
            DateEither listedDateEither = listedDate == null ? null : new DateEither.Success(listedDate);
            if (listedDateEither == null) {
                listedDateEither = new DateEither.Failure(NullValueException.INSTANCE);
            }
            ListedDate listedDate2 = new ListedDate(listedDateEither);
            BigDecimal consolidatedEmployees = rankingProfile.getConsolidatedEmployees();
            // Employee counts arrive as BigDecimal but are stored as IntEither through intValue(),
            // which drops any fractional part (1200.7 becomes 1200) and, for values outside int
            // range, keeps only the low-order 32 bits instead of failing.
            IntEither consolidatedEmployeesEither = consolidatedEmployees == null ? null : new IntEither.Success(consolidatedEmployees.intValue());
            if (consolidatedEmployeesEither == null) {
                consolidatedEmployeesEither = new IntEither.Failure(NullValueException.INSTANCE);
            }
            ConsolidatedEmployees consolidatedEmployees2 = new ConsolidatedEmployees(consolidatedEmployeesEither);
            BigDecimal singleEmployees = rankingProfile.getSingleEmployees();
            IntEither singleEmployeesEither = singleEmployees == null ? null : new IntEither.Success(singleEmployees.intValue());
            if (singleEmployeesEither == null) {
                singleEmployeesEither = new IntEither.Failure(NullValueException.INSTANCE);
            }
            SingleEmployees singleEmployees2 = new SingleEmployees(singleEmployeesEither);
            // Average age stays a BigDecimal, so a fractional age such as 41.5 survives, unlike
            // the integer-converted counts around it.
            BigDecimal averageAge = rankingProfile.getAverageAge();
            BigDecimalEither averageAgeEither = averageAge == null ? null : new BigDecimalEither.Success(averageAge);
            if (averageAgeEither == null) {
                averageAgeEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            AverageAge averageAge2 = new AverageAge(averageAgeEither);
            BigDecimal averageAnnualIncome = rankingProfile.getAverageAnnualIncome();
            // Average annual income goes through the same intValue() narrowing as the employee
            // counts, so 6543.2 becomes 6543; a non-null value here never turns into a Failure,
            // whatever its size.
            IntEither averageAnnualIncomeEither = averageAnnualIncome == null ? null : new IntEither.Success(averageAnnualIncome.intValue());
            if (averageAnnualIncomeEither == null) {
                averageAnnualIncomeEither = new IntEither.Failure(NullValueException.INSTANCE);
            }
            AverageAnnualIncome averageAnnualIncome2 = new AverageAnnualIncome(averageAnnualIncomeEither);
            // The financial figures from sales through ROE all keep their BigDecimal value and
            // follow the same Success/Failure rule; only the wrapper class differs from one to the
            // next.
            BigDecimal sales = rankingProfile.getSales();
            BigDecimalEither salesEither = sales == null ? null : new BigDecimalEither.Success(sales);
            if (salesEither == null) {
                salesEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            Sales sales2 = new Sales(salesEither);
            BigDecimal operatingProfit = rankingProfile.getOperatingProfit();
            BigDecimalEither operatingProfitEither = operatingProfit == null ? null : new BigDecimalEither.Success(operatingProfit);
            if (operatingProfitEither == null) {
                operatingProfitEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            OperatingProfit operatingProfit2 = new OperatingProfit(operatingProfitEither);
            BigDecimal currentProfit = rankingProfile.getCurrentProfit();
            BigDecimalEither currentProfitEither = currentProfit == null ? null : new BigDecimalEither.Success(currentProfit);
            if (currentProfitEither == null) {
                currentProfitEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            CurrentProfit currentProfit2 = new CurrentProfit(currentProfitEither);
            BigDecimal netProfitbenefit = rankingProfile.getNetProfitbenefit();
            BigDecimalEither netProfitbenefitEither = netProfitbenefit == null ? null : new BigDecimalEither.Success(netProfitbenefit);
            if (netProfitbenefitEither == null) {
                netProfitbenefitEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            NetProfitBenefit netProfitBenefit = new NetProfitBenefit(netProfitbenefitEither);
            BigDecimal deps = rankingProfile.getDeps();
            BigDecimalEither depsEither = deps == null ? null : new BigDecimalEither.Success(deps);
            if (depsEither == null) {
                depsEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            Deps deps2 = new Deps(depsEither);
            BigDecimal totalAssets = rankingProfile.getTotalAssets();
            BigDecimalEither totalAssetsEither = totalAssets == null ? null : new BigDecimalEither.Success(totalAssets);
            if (totalAssetsEither == null) {
                totalAssetsEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            TotalAssets totalAssets2 = new TotalAssets(totalAssetsEither);
            BigDecimal borrowings = rankingProfile.getBorrowings();
            BigDecimalEither borrowingsEither = borrowings == null ? null : new BigDecimalEither.Success(borrowings);
            if (borrowingsEither == null) {
                borrowingsEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            Borrowings borrowings2 = new Borrowings(borrowingsEither);
            BigDecimal capitalStocks = rankingProfile.getCapitalStocks();
            BigDecimalEither capitalStocksEither = capitalStocks == null ? null : new BigDecimalEither.Success(capitalStocks);
            if (capitalStocksEither == null) {
                capitalStocksEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            CapitalStocks capitalStocks2 = new CapitalStocks(capitalStocksEither);
            // ROA and ROE are stored exactly as the model supplies them; no conversion to or from
            // a percentage happens here.
            BigDecimal roa = rankingProfile.getRoa();
            BigDecimalEither roaEither = roa == null ? null : new BigDecimalEither.Success(roa);
            if (roaEither == null) {
                roaEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            Roa roa2 = new Roa(roaEither);
            BigDecimal roe = rankingProfile.getRoe();
            BigDecimalEither roeEither = roe == null ? null : new BigDecimalEither.Success(roe);
            if (roeEither == null) {
                roeEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            Roe roe2 = new Roe(roeEither);
            SettleType settleTypeForCompanyInfo = rankingProfile.getSettleTypeForCompanyInfo();
            // The settle type is converted by the shared toSettleTypeEither helper only when it is
            // present; a null model value leaves settleTypeEither null. Unlike the other fields,
            // the Failure fallback is applied inline in the constructor call below, and it also
            // covers any null the helper itself returns.
            SettleTypeEither settleTypeEither = settleTypeForCompanyInfo == null ? null : YFinTopActivity.Utils.toSettleTypeEither(settleTypeForCompanyInfo);
            // The arguments are positional and must follow the order of
            // StockRanking.RankingProfile's constructor; here each one has its own wrapper type,
            // with the settle type last.
            StockRanking.RankingProfile rankingProfile2 = new StockRanking.RankingProfile(stock, name, shortName2, marketName2, price, priceChange, established, listedDate2, consolidatedEmployees2, singleEmployees2, averageAge2, averageAnnualIncome2, sales2, operatingProfit2, currentProfit2, netProfitBenefit, deps2, totalAssets2, borrowings2, capitalStocks2, roa2, roe2, settleTypeEither == null ? new SettleTypeEither.Failure(NullValueException.INSTANCE) : settleTypeEither);
            list.add(rankingProfile2);
        }
        // Paging is read with no null check, so a response without it throws only after every
        // entry has been mapped; getHasNext() is reduced through
        // Boolean.valueOf(...).booleanValue() to a primitive boolean for RankingPageInfo.HasNext.
        RankingStockRepository.Response response = new RankingStockRepository.Response(list, new RankingPageInfo.HasNext(Boolean.valueOf(rankingProfileResponse.getPaging().getHasNext()).booleanValue()));
        return response;
    }
}
