/*
 * Turns a fund screening setting into a request body and starts the remote screening fetch for one
 * page, acting as an RxJava Function whose input value is ignored. apply walks the setting's
 * queries group by group and copies each flag into a matching request model object. Enum choices
 * become the request's string codes by their ordinal position, and the final listed ordinal of
 * each becomes null. It then builds a sort key from the display contents and sort type and fixes
 * the page size at 50. The body goes to the screening API taken from the data store, and the reply
 * is handed to a FundScreeningResponseMapper built from the same data store and setting.
 */
package app.screening.fund;

import jp.co.weltalin.android.finance.data.datasource.screening.PelleNorDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.screening.RemotePelleNorRequestInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.display.ScreeningDisplayContents;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.ScreeningQueries;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.assetManagementCompanyName.AssetManagementCompanyName;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.award.Award;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.Balance;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.BullBear;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.DomesticBond;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.DomesticStock;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.ForeignBond;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.ForeignReit;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.ForeignStock;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.FundCategory;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion.InvestmentRegion;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.morningStarRating.MorningStarRating;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.operationStyle.OperationStyle;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.payRateTotal.PayRateTotal;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.riskMeasure.RiskMeasure;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.settlementFrequency.SettlementFrequency;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.sharpeRatio.SharpeRatio;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.standardDeviation.StandardDeviation;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.totalReturn.TotalReturn1Y;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.totalReturn.TotalReturn3Y;
import jp.co.weltalin.android.finance.domain.entity.screening.fund.sort.SortType;
import jp.co.weltalin.android.finance.model.ScreeningAward;
import jp.co.weltalin.android.finance.model.PelleNorCategory;
import jp.co.weltalin.android.finance.model.PelleNorCategoryBalance;
import jp.co.weltalin.android.finance.model.PelleNorCategoryBullBear;
import jp.co.weltalin.android.finance.model.PelleNorCategoryDomesticBond;
import jp.co.weltalin.android.finance.model.PelleNorCategoryDomesticStock;
import jp.co.weltalin.android.finance.model.PelleNorCategoryGlobalBond;
import jp.co.weltalin.android.finance.model.PelleNorCategoryGlobalReit;
import jp.co.weltalin.android.finance.model.PelleNorCategoryGlobalStock;
import jp.co.weltalin.android.finance.model.PelleNorOfTheYear;
import jp.co.weltalin.android.finance.model.PelleNorRequest;
import jp.co.weltalin.android.finance.model.PelleNorRequestBody;
import jp.co.weltalin.android.finance.model.ScreeningInvestmentRegion;
import jp.co.weltalin.android.finance.model.ScreeningInvestmentRegionGlobal;
import jp.co.weltalin.android.finance.model.ScreeningMorningstarRating;
import jp.co.weltalin.android.finance.model.ScreeningOperationStyle;
import jp.co.weltalin.android.finance.model.ScreeningPayRateTotal;
import jp.co.weltalin.android.finance.model.ScreeningRiskMeasure;
import jp.co.weltalin.android.finance.model.ScreeningSettlementFrequency;
import jp.co.weltalin.android.finance.model.ScreeningSharpeRatio;
import jp.co.weltalin.android.finance.model.ScreeningStandardDeviation;
import jp.co.weltalin.android.finance.model.ScreeningTotalReturn;

import k.b.a.b.i_2;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

/**
 * Builds a fund screening request body from the screening setting and posts it for the given page.
 */
public final class PelleNorFetcher implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository.Response>> {
    /**
     * Source of the remote request infrastructure. It is also passed on to the response mapper, so
     * one instance serves both the request and the mapping of its reply.
     */
    public final PelleNorDataStore pelleNorDataStore;
    /**
     * Holds the queries, display contents and sort type read by apply. It is also given to the
     * response mapper, so the reply is mapped against the same setting that built the request.
     */
    public final ScreeningSetting screeningSetting;
    /**
     * Page number written as-is into the request body. The page size beside it is always 50.
     */
    public final int page;

    /**
     * Builds the whole request synchronously when called and returns the object produced by the
     * screening API call. The argument is never read, so any upstream value simply triggers a
     * fetch with the state fixed at construction.
     */
    @Override
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository.Response> apply(Object value) {
        // Fields are copied to locals once, and every later step reads these locals.
        PelleNorDataStore pelleNorDataStore = this.pelleNorDataStore;
        ScreeningSetting screeningSetting = this.screeningSetting;
        int i = this.page;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        // The cast assumes the data store hands back the remote implementation. Any other
        // implementation fails here with a ClassCastException before any request is built.
        RemotePelleNorRequestInfrastructure remotePelleNorRequestInfrastructure = (RemotePelleNorRequestInfrastructure) pelleNorDataStore.getPelleNorRequest();
        // Every filter section below comes from this one queries object. Each getter result is
        // dereferenced without a null check, so a missing section would throw a
        // NullPointerException part way through building.
        ScreeningQueries queries = screeningSetting.getScreeningQueries();
        // Request model that collects every filter group. It is later wrapped in the body, which
        // also carries sort, size and page.
        PelleNorRequest pelleNorRequest = new PelleNorRequest();
        MorningStarRating morningStarRating = queries.getMorningStarRating();
        // Five rating flags are copied one to one, so rating one goes to MorningstarRating1 and so
        // on up to five.
        ScreeningMorningstarRating screeningMorningstarRating = new ScreeningMorningstarRating();
        screeningMorningstarRating.setMorningstarRating1(morningStarRating.getOne());
        screeningMorningstarRating.setMorningstarRating2(morningStarRating.getTwo());
        screeningMorningstarRating.setMorningstarRating3(morningStarRating.getThree());
        screeningMorningstarRating.setMorningstarRating4(morningStarRating.getFour());
        screeningMorningstarRating.setMorningstarRating5(morningStarRating.getFive());
        pelleNorRequest.setMorningstarRating(screeningMorningstarRating);
        Award award = queries.getAward();
        ScreeningAward screeningAward = new ScreeningAward();
        // The award filter nests one level deeper: the fund-of-the-year grand and merit flags go
        // into their own object, which is then placed inside the award object.
        PelleNorOfTheYear pelleNorOfTheYear = new PelleNorOfTheYear();
        pelleNorOfTheYear.setGrandAward(award.getFundOfTheYear().getGrandAward());
        pelleNorOfTheYear.setMeritAward(award.getFundOfTheYear().getMeritAward());
        screeningAward.setFundOfTheYear(pelleNorOfTheYear);
        pelleNorRequest.setAward(screeningAward);
        FundCategory fundCategory = queries.getFundCategory();
        // Category object that gathers the per-asset-class sub-objects built in the next blocks
        // before it is attached to the request.
        PelleNorCategory pelleNorCategory = new PelleNorCategory();
        // The domestic stock style grid maps cell for cell. There are nine flags, one for each
        // pairing of large, medium or small with value, blend or growth.
        DomesticStock domesticStock = fundCategory.getDomesticStock();
        PelleNorCategoryDomesticStock pelleNorCategoryDomesticStock = new PelleNorCategoryDomesticStock();
        pelleNorCategoryDomesticStock.setLargeValue(domesticStock.getLargeValue());
        pelleNorCategoryDomesticStock.setLargeBlend(domesticStock.getLargeBlend());
        pelleNorCategoryDomesticStock.setLargeGrowth(domesticStock.getLargeGrowth());
        pelleNorCategoryDomesticStock.setMediumValue(domesticStock.getMediumValue());
        pelleNorCategoryDomesticStock.setMediumBlend(domesticStock.getMediumBlend());
        pelleNorCategoryDomesticStock.setMediumGrowth(domesticStock.getMediumGrowth());
        pelleNorCategoryDomesticStock.setSmallValue(domesticStock.getSmallValue());
        pelleNorCategoryDomesticStock.setSmallBlend(domesticStock.getSmallBlend());
        pelleNorCategoryDomesticStock.setSmallGrowth(domesticStock.getSmallGrowth());
        pelleNorCategory.setDomesticStock(pelleNorCategoryDomesticStock);
        // Four domestic bond flags are copied directly into their request counterpart.
        DomesticBond domesticBond = fundCategory.getDomesticBond();
        PelleNorCategoryDomesticBond pelleNorCategoryDomesticBond = new PelleNorCategoryDomesticBond();
        pelleNorCategoryDomesticBond.setMediumLongTerm(domesticBond.getMediumLongTerm());
        pelleNorCategoryDomesticBond.setShortTerm(domesticBond.getShortTerm());
        pelleNorCategoryDomesticBond.setInflationLinked(domesticBond.getInflationLinked());
        pelleNorCategoryDomesticBond.setConvertible(domesticBond.getConvertible());
        pelleNorCategory.setDomesticBond(pelleNorCategoryDomesticBond);
        // Domestic REIT, commodity and hedge fund are single flags. Their getValue result is set
        // straight on the category, with no sub-object.
        pelleNorCategory.setDomesticReit(fundCategory.getDomesticReit().getValue());
        // Foreign stock flags go into the request's global stock object. The source type is named
        // foreign and the target global, but each field pairs by the same name.
        ForeignStock foreignStock = fundCategory.getForeignStock();
        PelleNorCategoryGlobalStock pelleNorCategoryGlobalStock = new PelleNorCategoryGlobalStock();
        pelleNorCategoryGlobalStock.setGlobalExcludeJapan(foreignStock.getGlobalExcludeJapan());
        pelleNorCategoryGlobalStock.setGlobalIncludeJapan(foreignStock.getGlobalIncludeJapan());
        pelleNorCategoryGlobalStock.setNorthAmerica(foreignStock.getNorthAmerica());
        pelleNorCategoryGlobalStock.setEurope(foreignStock.getEurope());
        pelleNorCategoryGlobalStock.setOceania(foreignStock.getOceania());
        pelleNorCategoryGlobalStock.setChina(foreignStock.getChina());
        pelleNorCategoryGlobalStock.setIndia(foreignStock.getIndia());
        pelleNorCategoryGlobalStock.setBrazil(foreignStock.getBrazil());
        pelleNorCategoryGlobalStock.setRussia(foreignStock.getRussia());
        pelleNorCategoryGlobalStock.setEmergingUnitaryState(foreignStock.getEmergingUnitaryState());
        pelleNorCategoryGlobalStock.setEmergingMultiState(foreignStock.getEmergingMultiState());
        pelleNorCategory.setGlobalStock(pelleNorCategoryGlobalStock);
        // Foreign bond flags map by name into the global bond object. This includes the short
        // term, high yield, inflation linked and convertible flags that only the bond type has.
        ForeignBond foreignBond = fundCategory.getForeignBond();
        PelleNorCategoryGlobalBond pelleNorCategoryGlobalBond = new PelleNorCategoryGlobalBond();
        pelleNorCategoryGlobalBond.setGlobalExcludeJapan(foreignBond.getGlobalExcludeJapan());
        pelleNorCategoryGlobalBond.setGlobalIncludeJapan(foreignBond.getGlobalIncludeJapan());
        pelleNorCategoryGlobalBond.setNorthAmerica(foreignBond.getNorthAmerica());
        pelleNorCategoryGlobalBond.setEurope(foreignBond.getEurope());
        pelleNorCategoryGlobalBond.setOceania(foreignBond.getOceania());
        pelleNorCategoryGlobalBond.setEmergingUnitaryState(foreignBond.getEmergingUnitaryState());
        pelleNorCategoryGlobalBond.setEmergingMultiState(foreignBond.getEmergingMultiState());
        pelleNorCategoryGlobalBond.setShortTerm(foreignBond.getShortTerm());
        pelleNorCategoryGlobalBond.setHighYield(foreignBond.getHighYield());
        pelleNorCategoryGlobalBond.setInflationLinked(foreignBond.getInflationLinked());
        pelleNorCategoryGlobalBond.setConvertible(foreignBond.getConvertible());
        pelleNorCategory.setGlobalBond(pelleNorCategoryGlobalBond);
        // Foreign REIT has three flags copied into the global REIT object.
        ForeignReit foreignReit = fundCategory.getForeignReit();
        PelleNorCategoryGlobalReit pelleNorCategoryGlobalReit = new PelleNorCategoryGlobalReit();
        pelleNorCategoryGlobalReit.setGlobalExcludeJapan(foreignReit.getGlobalExcludeJapan());
        pelleNorCategoryGlobalReit.setGlobalIncludeJapan(foreignReit.getGlobalIncludeJapan());
        pelleNorCategoryGlobalReit.setSpecificArea(foreignReit.getSpecificArea());
        pelleNorCategory.setGlobalReit(pelleNorCategoryGlobalReit);
        // Balance flags map by name, except the target-year group. There, the three ranges from
        // the nested target-year object go to the three TargetYear setters below.
        Balance balance = fundCategory.getBalance();
        PelleNorCategoryBalance pelleNorCategoryBalance = new PelleNorCategoryBalance();
        pelleNorCategoryBalance.setStability(balance.getStability());
        pelleNorCategoryBalance.setStableGrowth(balance.getStableGrowth());
        pelleNorCategoryBalance.setBalance(balance.getBalance());
        pelleNorCategoryBalance.setGrowth(balance.getGrowth());
        pelleNorCategoryBalance.setTargetYear2020(balance.getTargetYear().getBelow2020());
        pelleNorCategoryBalance.setTargetYear2021(balance.getTargetYear().getAbove2021below2030());
        pelleNorCategoryBalance.setTargetYear2031(balance.getTargetYear().getAbove2031());
        pelleNorCategory.setBalance(pelleNorCategoryBalance);
        pelleNorCategory.setCommodity(fundCategory.getCommodity().getValue());
        pelleNorCategory.setHedgeFund(fundCategory.getHedgeFund().getValue());
        // Six bull and bear flags for exchange, stocks and bonds are copied directly.
        BullBear bullBear = fundCategory.getBullBear();
        PelleNorCategoryBullBear pelleNorCategoryBullBear = new PelleNorCategoryBullBear();
        pelleNorCategoryBullBear.setExchangeBull(bullBear.getExchangeBull());
        pelleNorCategoryBullBear.setExchangeBear(bullBear.getExchangeBear());
        pelleNorCategoryBullBear.setStocksBull(bullBear.getStocksBull());
        pelleNorCategoryBullBear.setStocksBear(bullBear.getStocksBear());
        pelleNorCategoryBullBear.setBondBull(bullBear.getBondBull());
        pelleNorCategoryBullBear.setBondBear(bullBear.getBondBear());
        pelleNorCategory.setBullBear(pelleNorCategoryBullBear);
        // The category is attached only after all of its sub-objects have been set.
        pelleNorRequest.setFundCategory(pelleNorCategory);
        // Each region query is a wrapper whose getValue supplies the flag. Global is nested one
        // level further, with exclude-Japan and include-Japan wrappers.
        InvestmentRegion investmentRegion = queries.getInvestmentRegion();
        ScreeningInvestmentRegion screeningInvestmentRegion = new ScreeningInvestmentRegion();
        screeningInvestmentRegion.setDomestic(investmentRegion.getDomestic().getValue());
        screeningInvestmentRegion.setNorthAmerica(investmentRegion.getNorthAmerica().getValue());
        ScreeningInvestmentRegionGlobal screeningInvestmentRegionGlobal = new ScreeningInvestmentRegionGlobal();
        screeningInvestmentRegionGlobal.setGlobalExcludeJapan(investmentRegion.getGlobal().getGlobalExcludeJapan().getValue());
        screeningInvestmentRegionGlobal.setGlobalIncludeJapan(investmentRegion.getGlobal().getGlobalIncludeJapan().getValue());
        screeningInvestmentRegion.setGlobal(screeningInvestmentRegionGlobal);
        screeningInvestmentRegion.setDevelopedCountry(investmentRegion.getDevelopedCountry().getValue());
        screeningInvestmentRegion.setEmergingCountry(investmentRegion.getEmergingCountry().getValue());
        screeningInvestmentRegion.setEurope(investmentRegion.getEurope().getValue());
        screeningInvestmentRegion.setOceania(investmentRegion.getOceania().getValue());
        screeningInvestmentRegion.setOther(investmentRegion.getOther().getValue());
        pelleNorRequest.setInvestmentRegion(screeningInvestmentRegion);
        // The one-year and three-year total return use the same request type but separate
        // instances, so each range flag goes into its own object.
        TotalReturn1Y totalReturn1Y = queries.getTotalReturn1Y();
        ScreeningTotalReturn screeningTotalReturn = new ScreeningTotalReturn();
        screeningTotalReturn.setOver20(totalReturn1Y.getAbove20());
        screeningTotalReturn.setOver10AndLessThan20(totalReturn1Y.getAbove10below20());
        screeningTotalReturn.setOver0AndLessThan10(totalReturn1Y.getAbove0below10());
        screeningTotalReturn.setOverMinus20AndLessThan0(totalReturn1Y.getAboveMinus20below0());
        screeningTotalReturn.setLessThanMinus20(totalReturn1Y.getBelowMinus20());
        pelleNorRequest.setTotalReturn1y(screeningTotalReturn);
        TotalReturn3Y totalReturn3Y = queries.getTotalReturn3Y();
        ScreeningTotalReturn screeningTotalReturn2 = new ScreeningTotalReturn();
        screeningTotalReturn2.setOver20(totalReturn3Y.getAbove20());
        screeningTotalReturn2.setOver10AndLessThan20(totalReturn3Y.getAbove10below20());
        screeningTotalReturn2.setOver0AndLessThan10(totalReturn3Y.getAbove0below10());
        screeningTotalReturn2.setOverMinus20AndLessThan0(totalReturn3Y.getAboveMinus20below0());
        screeningTotalReturn2.setLessThanMinus20(totalReturn3Y.getBelowMinus20());
        pelleNorRequest.setTotalReturn3y(screeningTotalReturn2);
        // Standard deviation range flags are copied into the request as the one-year standard
        // deviation.
        StandardDeviation standardDeviation = queries.getStandardDeviation();
        ScreeningStandardDeviation screeningStandardDeviation = new ScreeningStandardDeviation();
        screeningStandardDeviation.setOver0AndLessThan1(standardDeviation.getAbove0below1());
        screeningStandardDeviation.setOver1AndLessThan5(standardDeviation.getAbove1below5());
        screeningStandardDeviation.setOver5AndLessThan10(standardDeviation.getAbove5below10());
        screeningStandardDeviation.setOver10AndLessThan20(standardDeviation.getAbove10below20());
        screeningStandardDeviation.setOver20(standardDeviation.getAbove20());
        pelleNorRequest.setStandardDeviation1y(screeningStandardDeviation);
        // Sharpe ratio range flags are copied into the request as the one-year Sharpe ratio.
        SharpeRatio sharpeRatio = queries.getSharpeRatio();
        ScreeningSharpeRatio screeningSharpeRatio = new ScreeningSharpeRatio();
        screeningSharpeRatio.setLessThan0(sharpeRatio.getBelow0());
        screeningSharpeRatio.setOver0AndLessThan1(sharpeRatio.getAbove0below1());
        screeningSharpeRatio.setOver1AndLessThan2(sharpeRatio.getAbove1below2());
        screeningSharpeRatio.setOver2(sharpeRatio.getAbove2());
        pelleNorRequest.setSharpeRatio1y(screeningSharpeRatio);
        // Risk measure flags pair by number, five to five down to one to one. They are written in
        // descending order.
        RiskMeasure riskMeasure = queries.getRiskMeasure();
        ScreeningRiskMeasure screeningRiskMeasure = new ScreeningRiskMeasure();
        screeningRiskMeasure.setRiskMeasure5(riskMeasure.getFive());
        screeningRiskMeasure.setRiskMeasure4(riskMeasure.getFour());
        screeningRiskMeasure.setRiskMeasure3(riskMeasure.getThree());
        screeningRiskMeasure.setRiskMeasure2(riskMeasure.getTwo());
        screeningRiskMeasure.setRiskMeasure1(riskMeasure.getOne());
        pelleNorRequest.setRiskMeasure(screeningRiskMeasure);
        // Operation style has three flags: index, balance and bull-bear.
        OperationStyle operationStyle = queries.getOperationStyle();
        ScreeningOperationStyle screeningOperationStyle = new ScreeningOperationStyle();
        screeningOperationStyle.setIndex(operationStyle.getIndex());
        screeningOperationStyle.setBalance(operationStyle.getBalance());
        screeningOperationStyle.setBullBear(operationStyle.getBullBear());
        pelleNorRequest.setOperationStyle(screeningOperationStyle);
        // Fee range flags map by bound, so below0d25 becomes LessThan025 and above1d5 becomes
        // Over150.
        PayRateTotal payRateTotal = queries.getPayRateTotal();
        ScreeningPayRateTotal screeningPayRateTotal = new ScreeningPayRateTotal();
        screeningPayRateTotal.setLessThan025(payRateTotal.getBelow0d25());
        screeningPayRateTotal.setOver025AndLessThan050(payRateTotal.getAbove0d25below0d5());
        screeningPayRateTotal.setOver050AndLessThan100(payRateTotal.getAbove0d5below1d0());
        screeningPayRateTotal.setOver100AndLessThan150(payRateTotal.getAbove1d0below1d5());
        screeningPayRateTotal.setOver150(payRateTotal.getAbove1d5());
        pelleNorRequest.setPayRateTotal(screeningPayRateTotal);
        // The string code depends on the enum constant's declaration position, not its name.
        // Reordering or inserting constants in the net assets type would silently send a different
        // code. For example, ordinal 2 sends "over50".
        int ordinal = queries.getNetAssetsBalance().getNetAssetsBalanceType().ordinal();
        if (ordinal == 0) {
            str = "over1000";
        } else if (ordinal == 1) {
            str = "over100";
        } else if (ordinal == 2) {
            str = "over50";
        } else if (ordinal == 3) {
            str = "lessThan50";
        } else if (ordinal == 4) {
            // The last position sends null instead of a code. Any ordinal past the listed ones
            // throws NoWhenBranchMatchedException, and so does each of the ordinal mappings below.
            str = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        pelleNorRequest.setNetAssetsBalance(str);
        // Flow amount follows the same ordinal scheme as net assets, but has only three codes
        // before the null case at ordinal 3.
        int ordinal2 = queries.getInOutFlowAmount().getInOutFlowAmountType().ordinal();
        if (ordinal2 == 0) {
            str2 = "over30";
        } else if (ordinal2 == 1) {
            str2 = "over15";
        } else if (ordinal2 == 2) {
            str2 = "over10";
        } else if (ordinal2 == 3) {
            str2 = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        pelleNorRequest.setInOutFlowAmount(str2);
        // Dividend yield codes run from "over20" at ordinal 0 down to "over3" at ordinal 3, and
        // ordinal 4 gives null.
        int ordinal3 = queries.getDividendYield().getDividendYieldType().ordinal();
        if (ordinal3 == 0) {
            str3 = "over20";
        } else if (ordinal3 == 1) {
            str3 = "over10";
        } else if (ordinal3 == 2) {
            str3 = "over5";
        } else if (ordinal3 == 3) {
            str3 = "over3";
        } else if (ordinal3 == 4) {
            str3 = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        pelleNorRequest.setDividendYield(str3);
        // Settlement frequency flags map by count: twelve times to 12, once to 1, twice to 2, four
        // times to 4 and six times to 6.
        SettlementFrequency settlementFrequency = queries.getSettlementFrequency();
        ScreeningSettlementFrequency screeningSettlementFrequency = new ScreeningSettlementFrequency();
        screeningSettlementFrequency.setSettlementFrequency12(settlementFrequency.getTwelveTimes());
        screeningSettlementFrequency.setSettlementFrequency1(settlementFrequency.getOnce());
        screeningSettlementFrequency.setSettlementFrequency2(settlementFrequency.getTwice());
        screeningSettlementFrequency.setSettlementFrequency4(settlementFrequency.getFourTimes());
        screeningSettlementFrequency.setSettlementFrequency6(settlementFrequency.getSixTimes());
        pelleNorRequest.setSettlementFrequency(screeningSettlementFrequency);
        // Years of operation has six positions. Ordinals 0 to 3 give "over" codes, ordinal 4 gives
        // "lessThan1", and ordinal 5 gives null.
        switch (queries.getYearsOfOperation().getYearsOfOperationType().ordinal()) {
            case 0:
                str4 = "over10";
                break;
            case 1:
                str4 = "over5";
                break;
            case 2:
                str4 = "over3";
                break;
            case 3:
                str4 = "over1";
                break;
            case 4:
                str4 = "lessThan1";
                break;
            case 5:
                str4 = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        pelleNorRequest.setYearsOfOperation(str4);
        // The maturity date type fills the request's years-to-maturity field. Ordinal 0 sends
        // "indefinite", and ordinal 3 sends null.
        int ordinal4 = queries.getMaturityDate().getMaturityDateType().ordinal();
        if (ordinal4 == 0) {
            str5 = "indefinite";
        } else if (ordinal4 == 1) {
            str5 = "over5";
        } else if (ordinal4 == 2) {
            str5 = "over3";
        } else if (ordinal4 == 3) {
            str5 = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        pelleNorRequest.setYearsToMaturity(str5);
        // The suspension-for-sell choice fills the request's suspension division field: ordinal 0
        // sends "exists", ordinal 1 sends "none", and ordinal 2 sends null.
        int ordinal5 = queries.getSuspensionForSell().getSuspensionForSellType().ordinal();
        if (ordinal5 == 0) {
            str6 = "exists";
        } else if (ordinal5 == 1) {
            str6 = "none";
        } else if (ordinal5 == 2) {
            str6 = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        pelleNorRequest.setSuspensionDivision(str6);
        // The company filter is chosen by subtype, not ordinal. Unspecified sends null, Selected
        // sends its stored value, and any other subtype throws.
        AssetManagementCompanyName assetManagementCompany = queries.getAssetManagementCompany();
        if (assetManagementCompany instanceof AssetManagementCompanyName.Unspecified) {
            str7 = null;
        } else if (assetManagementCompany instanceof AssetManagementCompanyName.Selected) {
            str7 = ((AssetManagementCompanyName.Selected) assetManagementCompany).getValue();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        pelleNorRequest.setAssetManagementCompany(str7);
        // The body wraps the finished request. Sort, size and page are set on the body rather than
        // inside the request.
        PelleNorRequestBody pelleNorRequestBody = new PelleNorRequestBody();
        pelleNorRequestBody.setScreening(pelleNorRequest);
        // Display contents and sort type together choose the sort field and its direction.
        ScreeningDisplayContents displayContents = screeningSetting.getScreeningDisplayContents();
        SortType sortType = screeningSetting.getSortType();
        // The sort field depends on the display contents' enum position. Some positions share a
        // field: 1 and 17 both sort by netAssetsBalance, 2 and 9 by totalReturn1y, and 3 and 4 by
        // payRateTotal. Any position not listed, such as 19, throws.
        switch (displayContents.ordinal()) {
            case 0:
                str8 = "price";
                break;
            case 1:
            case 17:
                str8 = "netAssetsBalance";
                break;
            case 2:
            case 9:
                str8 = "totalReturn1y";
                break;
            case 3:
            case 4:
                str8 = "payRateTotal";
                break;
            case 5:
                str8 = "suspensionForSell";
                break;
            case 6:
                str8 = "recentDividend";
                break;
            case 7:
                str8 = "dividendYield";
                break;
            case 8:
                str8 = "settlementFrequency";
                break;
            case 10:
                str8 = "totalReturn3y";
                break;
            case 11:
                str8 = "standardDeviation1y";
                break;
            case 12:
                str8 = "riskMeasure";
                break;
            case 13:
                str8 = "sharpeRatio1y";
                break;
            case 14:
                str8 = "inOutFlowAmount";
                break;
            case 15:
                str8 = "morningstarRating";
                break;
            case 16:
                str8 = "award";
                break;
            case 18:
                str8 = "assetManagementCompanyName";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Sort direction is a prefix on the field name: ordinal 0 adds nothing and ordinal 1 adds
        // a minus sign. Any other ordinal throws.
        int ordinal6 = sortType.ordinal();
        if (ordinal6 == 0) {
            str9 = "";
        } else if (ordinal6 == 1) {
            str9 = "-";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The prefix comes before the field. For example, display ordinal 2 with sort ordinal 1
        // gives "-totalReturn1y", and display ordinal 0 with sort ordinal 0 gives "price".
        pelleNorRequestBody.setSort(str9 + str8);
        // Page size is fixed at 50 for every request, whatever the setting holds.
        pelleNorRequestBody.setSize(50);
        // The page from the constructor is passed through unchanged. No range check is made here.
        pelleNorRequestBody.setPage(i);
        // The fully built body is handed to the screening API obtained from the remote
        // infrastructure, so the request is built before this call is made.
        i_2 screeningFunds = remotePelleNorRequestInfrastructure.getScreeningApi().fetchFundScreening(pelleNorRequestBody);
        // A FundScreeningResponseMapper made from the same data store and setting is passed to the
        // returned object's k method, and whatever k returns becomes the result of apply.
        return screeningFunds.k(new FundScreeningResponseMapper(pelleNorDataStore, screeningSetting));
    }

    /**
     * Stores the three values that every later call to apply reads. None are checked for null
     * here, so a null store or setting fails only when apply dereferences it.
     */
    public PelleNorFetcher(PelleNorDataStore pelleNorDataStore, ScreeningSetting screeningSetting, int page) {
        this.pelleNorDataStore = pelleNorDataStore;
        this.screeningSetting = screeningSetting;
        this.page = page;
    }
}
