/*
 * Turns one BalanceResponseV2 into a SbiRetentionRepository.Response holding a summary, chart
 * series, spot holdings, margin contracts, funds and the response code. The code is checked
 * through CheckResponse first. The payload is then read section by section: eight summary totals,
 * then six chart lists built from the same chart data, then one item per spot, contract and fund
 * entry. Numeric strings go through BigDecimalEither.companion.parse, and required text fields
 * become StringEither successes or failures, so an empty or missing name is kept as a failure
 * value instead of stopping the mapping. Chart dates use the static
 * SbiRetentionDataStore.dateFormat; the bound data store itself is only null-checked.
 */
package app.assets.sbi.retention.balance;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.assets.sbi.model.BalanceResponseV2;
import jp.co.weltalin.android.finance.assets.sbi.model.BalanceV2;
import jp.co.weltalin.android.finance.assets.sbi.model.Contract;
import jp.co.weltalin.android.finance.assets.sbi.model.Fund;
import jp.co.weltalin.android.finance.assets.sbi.model.Spot;
import jp.co.weltalin.android.finance.data.datasource.assets.CheckResponse;
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.retention.SbiRetentionDataStore;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.AppraisalValue;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.CustodyCategory;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.HoldNumber;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionChartData;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionItem;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionItems;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund.FinanceExist;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund.FundItem;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund.FundItems;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund.FundReinvestType;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund.FundTradeCategoryName;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading.AverageUnitPrice;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading.MarginTradingItem;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading.MarginTradingItems;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading.RepaymentDeadline;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading.TradingCustodyCategory;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.Cash;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.FundValuation;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.FundValuationGain;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.MarginTradingValuationGain;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.RetentionSummary;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.StockValuation;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.StockValuationGain;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.TotalValuationGain;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.AcquisitionUnitPrice;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableCode;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableMarketName;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.Price;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.PriceChange;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.PriceChangeRate;
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ProfitLossRatio;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExternalApiErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ProfitLossAll;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.TotalAssets;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.exception.UnexpectedResponseValueException;
import jp.co.weltalin.android.finance.domain.entity.items.ItemName;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.retention.SbiRetentionRepository;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built with the data store that issued the balance request and holds no other state, so one
 * instance can map any number of responses.
 */
public final class BalanceResponseMapper implements Function {
    /**
     * Checked for null at the start of every apply; nothing else here reads it.
     */
    public final SbiRetentionDataStore this$0;

    @Override
    public final Object apply(Object obj) throws ExternalApiErrorException, InternalServerErrorException, InvalidRequestException, MaintenanceModeException, UnLinkException, YidLoginException {
        SbiRetentionDataStore this$0;
        BalanceResponseV2 it;

        this$0 = this.this$0;
        // The input must be a BalanceResponseV2; any other non-null value throws
        // ClassCastException.
        it = (BalanceResponseV2)obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CheckResponse checkResponse = CheckResponse.INSTANCE;
        String code = it.getCode();
        Intrinsics.checkNotNullExpressionValue(code, "it.code");
        // Runs before any payload field is read, so whatever it throws for this code ends the
        // mapping before anything is built.
        checkResponse.throwForErrorCode(code, null);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The code is read a second time for the returned Response and checked for null again just
        // before the return.
        String responseCode = it.getCode();
        // Each total is one summary string parsed with BigDecimalEither.companion.parse and
        // wrapped in its own value type; the eight are passed to RetentionSummary in the order
        // they are built here.
        TotalAssets assets = new TotalAssets(BigDecimalEither.companion.parse(it.getResponse().getSummery().getAssetsAll()));
        TotalValuationGain gain2 = new TotalValuationGain(BigDecimalEither.companion.parse(it.getResponse().getSummery().getProfitlossAll()));
        Cash cash = new Cash(BigDecimalEither.companion.parse(it.getResponse().getSummery().getCashAll()));
        StockValuation summaryValuation = new StockValuation(BigDecimalEither.companion.parse(it.getResponse().getSummery().getAppraisalValueAll()));
        StockValuationGain stockGainLoss = new StockValuationGain(BigDecimalEither.companion.parse(it.getResponse().getSummery().getSpotPositionProfitlossAll()));
        // The summary margin gain comes from getContPositionProfitlossAll, while the chart series
        // below uses each point's getContPositionProfitlossSum.
        MarginTradingValuationGain chargeValuationGain = new MarginTradingValuationGain(BigDecimalEither.companion.parse(it.getResponse().getSummery().getContPositionProfitlossAll()));
        FundValuation fundValuation2 = new FundValuation(BigDecimalEither.companion.parse(it.getResponse().getSummery().getFundValueAll()));
        FundValuationGain fundValuationGain = new FundValuationGain(BigDecimalEither.companion.parse(it.getResponse().getSummery().getFundProfitlossAll()));
        RetentionSummary retentionSummary = new RetentionSummary(assets, gain2, cash, summaryValuation, stockGainLoss, chargeValuationGain, fundValuation2, fundValuationGain);
        // The chart data is read once per series; each of the six passes adds exactly one entry
        // per chart point in iteration order, so index i in every list refers to the same point.
        Iterable asOfDateList = it.getResponse().getChartData();
        ArrayList<org.threeten.bp.LocalDate> dateList = new ArrayList<>(m.a.a.d.f.a.y(asOfDateList, 10));
        for (BalanceV2 chart : (Iterable<BalanceV2>) asOfDateList) {
            String asOfDate = chart.getAsOfDate();
            org.threeten.bp.LocalDate date;
            // A missing date is stored as null rather than skipped, which keeps the date list the
            // same length as the value lists.
            if (asOfDate != null) {
                Object success;
                // A date that fails to parse becomes null
                try {
                    Result.Companion companion2 = Result.Companion;
                    // The catch takes any Throwable from the parse and turns it into a Result
                    // failure, so a malformed date never escapes this loop.
                    success = org.threeten.bp.LocalDate.parse(asOfDate, SbiRetentionDataStore.dateFormat);
                } catch (Throwable throwable) {
                    success = ResultKt.createFailure(throwable);
                }
                // Example: for three chart points whose second date does not match dateFormat,
                // dateList becomes [first date, null, third date] while each of the five value
                // lists still holds three entries.
                date = !(success instanceof Result.Failure) ? (org.threeten.bp.LocalDate)success : null;
            } else {
                date = null;
            }
            dateList.add(date);
        }
        asOfDateList = it.getResponse().getChartData();
        ArrayList assetList = new ArrayList<>(m.a.a.d.f.a.y(asOfDateList, 10));
        for (BalanceV2 chart2 : (Iterable<BalanceV2>) asOfDateList) {
            // Values are parsed the same way as the summary totals, one per chart point, and every
            // result is added, parsed or not.
            assetList.add(BigDecimalEither.companion.parse(chart2.getAssetsAll()));
        }
        asOfDateList = it.getResponse().getChartData();
        ArrayList cashList = new ArrayList<>(m.a.a.d.f.a.y(asOfDateList, 10));
        for (BalanceV2 chart3 : (Iterable<BalanceV2>) asOfDateList) {
            cashList.add(BigDecimalEither.companion.parse(chart3.getCashAll()));
        }
        asOfDateList = it.getResponse().getChartData();
        ArrayList stockList = new ArrayList<>(m.a.a.d.f.a.y(asOfDateList, 10));
        for (BalanceV2 chart4 : (Iterable<BalanceV2>) asOfDateList) {
            stockList.add(BigDecimalEither.companion.parse(chart4.getAppraisalValueAll()));
        }
        asOfDateList = it.getResponse().getChartData();
        ArrayList chargeList = new ArrayList<>(m.a.a.d.f.a.y(asOfDateList, 10));
        for (BalanceV2 chart5 : (Iterable<BalanceV2>) asOfDateList) {
            chargeList.add(BigDecimalEither.companion.parse(chart5.getContPositionProfitlossSum()));
        }
        asOfDateList = it.getResponse().getChartData();
        ArrayList fundList = new ArrayList<>(m.a.a.d.f.a.y(asOfDateList, 10));
        for (BalanceV2 chart6 : (Iterable<BalanceV2>) asOfDateList) {
            fundList.add(BigDecimalEither.companion.parse(chart6.getFundValueAll()));
        }
        // Arguments follow the order of the passes above: dates, assets, cash, stock appraisal,
        // margin gain, fund value.
        RetentionChartData retentionChartData = new RetentionChartData(dateList, assetList, cashList, stockList, chargeList, fundList);
        Iterable spotList = it.getResponse().getSpotList();
        // A null spot list fails here, before any spot item is built.
        Intrinsics.checkNotNullExpressionValue(spotList, "balanceResponseV2.response.spotList");
        ArrayList<RetentionItem> tempItems = new ArrayList<>(m.a.a.d.f.a.y(spotList, 10));
        for (Spot spot : (Iterable<Spot>) spotList) {
            // The code and, below, the market name are wrapped raw, null included, without the
            // empty-string check applied to the short name.
            NullableCode nullableCode = new NullableCode(spot.getFinanceCode());
            String financeShortName = spot.getFinanceShortName();
            StringEither shortNameEither = null;
            // Short name rule: null becomes a failure with NullValueException.instance, an empty
            // string a failure with UnexpectedResponseValueException, anything else a success;
            // contracts and funds repeat the same three-way rule.
            if (financeShortName != null) {
                if (financeShortName.length() > 0) {
                    shortNameEither = new StringEither.Success(financeShortName);
                } else {
                    UnexpectedResponseValueException unexpectedResponseValueException = new UnexpectedResponseValueException("Unexpected financeShortName value (String is Empty)");
                    shortNameEither = new StringEither.Failure(unexpectedResponseValueException);
                }
            }
            // Reached with null only when getFinanceShortName returned null, since both other
            // branches assign a value.
            if (shortNameEither == null) {
                shortNameEither = new StringEither.Failure(NullValueException.instance);
            }
            ItemName itemName = new ItemName(shortNameEither);
            Price price = new Price(BigDecimalEither.companion.parse(spot.getPrice()));
            PriceChange change = new PriceChange(BigDecimalEither.companion.parse(spot.getChangePrice()));
            PriceChangeRate changeRate = new PriceChangeRate(BigDecimalEither.companion.parse(spot.getChangeRate()));
            NullableMarketName nullableMarketName = new NullableMarketName(spot.getFinanceMarketName());
            AcquisitionUnitPrice unitPrice = new AcquisitionUnitPrice(BigDecimalEither.companion.parse(spot.getAcquisitionPrice()));
            AppraisalValue appraisalValue = new AppraisalValue(BigDecimalEither.companion.parse(spot.getAppraisalValue()));
            ProfitLossRatio profitLoss = new ProfitLossRatio(BigDecimalEither.companion.parse(spot.getProfitlossRate()));
            ProfitLossAll profitLossAll = new ProfitLossAll(BigDecimalEither.companion.parse(spot.getProfitloss()));
            HoldNumber number = new HoldNumber(BigDecimalEither.companion.parse(spot.getHoldNumber()));
            // The trade category name is wrapped raw as the custody category; unlike the fund
            // trade category below, it gets no null or empty check.
            CustodyCategory customerCategory = new CustodyCategory(spot.getTradeCategoryName());
            // The holding count goes before the custody category and the appraisal value after it,
            // so the arguments follow RetentionItem's parameter order rather than the order the
            // values were built.
            tempItems.add(new RetentionItem(nullableCode, itemName, price, change, changeRate, nullableMarketName, unitPrice, number, customerCategory, appraisalValue, profitLossAll, profitLoss));
        }
        RetentionItems retentionItems = new RetentionItems(tempItems);
        Iterable contracts = it.getResponse().getContList();
        // A null contract list fails here, after the summary, chart data and spot items are built;
        // they are dropped with the exception.
        Intrinsics.checkNotNullExpressionValue(contracts, "balanceResponseV2.response.contList");
        ArrayList<MarginTradingItem> marginTradingItemList = new ArrayList<>(m.a.a.d.f.a.y(contracts, 10));
        for (Contract contract : (Iterable<Contract>) contracts) {
            // Contracts reuse the spot short-name rule but carry margin fields: the quotation
            // price as average unit price, the buy/sell name as custody category and the repayment
            // period name as deadline, the last two wrapped raw.
            NullableCode strInt2 = new NullableCode(contract.getFinanceCode());
            String itemName2 = contract.getFinanceShortName();
            StringEither itemName3;
            if (itemName2 == null) {
                itemName3 = null;
            } else if (itemName2.length() > 0) {
                itemName3 = new StringEither.Success(itemName2);
            } else {
                UnexpectedResponseValueException unexpectedResponseValueException2 = new UnexpectedResponseValueException("Unexpected financeShortName value (String is Empty)");
                itemName3 = new StringEither.Failure(unexpectedResponseValueException2);
            }
            if (itemName3 == null) {
                itemName3 = new StringEither.Failure(NullValueException.instance);
            }
            ItemName itemName23 = new ItemName(itemName3);
            Price price2 = new Price(BigDecimalEither.companion.parse(contract.getPrice()));
            PriceChange change2 = new PriceChange(BigDecimalEither.companion.parse(contract.getChangePrice()));
            PriceChangeRate changeRate2 = new PriceChangeRate(BigDecimalEither.companion.parse(contract.getChangeRate()));
            NullableMarketName nullableMarketName2 = new NullableMarketName(contract.getFinanceMarketName());
            AverageUnitPrice unitPrice2 = new AverageUnitPrice(BigDecimalEither.companion.parse(contract.getPriceQuotation()));
            TradingCustodyCategory customerCategory2 = new TradingCustodyCategory(contract.getBuySellName());
            ProfitLossRatio profitLoss2 = new ProfitLossRatio(BigDecimalEither.companion.parse(contract.getProfitlossRate()));
            ProfitLossAll profitLossAll2 = new ProfitLossAll(BigDecimalEither.companion.parse(contract.getProfitloss()));
            HoldNumber number2 = new HoldNumber(BigDecimalEither.companion.parse(contract.getHoldNumber()));
            RepaymentDeadline customItemName = new RepaymentDeadline(contract.getRepaymentPeriodName());
            // The repayment deadline is the last argument, after the profit/loss total and ratio.
            marginTradingItemList.add(new MarginTradingItem(strInt2, itemName23, price2, change2, changeRate2, nullableMarketName2, unitPrice2, number2, customerCategory2, profitLossAll2, profitLoss2, customItemName));
        }
        MarginTradingItems marginTradingItems = new MarginTradingItems(marginTradingItemList);
        Iterable funds = it.getResponse().getFundList();
        // A null fund list fails here, after spot and margin items are already built.
        Intrinsics.checkNotNullExpressionValue(funds, "balanceResponseV2.response.fundList");
        ArrayList<FundItem> fundItems = new ArrayList<>(m.a.a.d.f.a.y(funds, 10));
        for (Fund fund : (Iterable<Fund>) funds) {
            // Holds the fund code from getFundCode, wrapped raw like the other codes.
            NullableCode infoTaxType = new NullableCode(fund.getFundCode());
            String stockName2 = fund.getFinanceShortName();
            StringEither summaryAssets;
            if (stockName2 == null) {
                summaryAssets = null;
            } else if (stockName2.length() > 0) {
                summaryAssets = new StringEither.Success(stockName2);
            } else {
                UnexpectedResponseValueException unexpectedResponseValueException3 = new UnexpectedResponseValueException("Unexpected financeShortName value (String is Empty)");
                summaryAssets = new StringEither.Failure(unexpectedResponseValueException3);
            }
            if (summaryAssets == null) {
                summaryAssets = new StringEither.Failure(NullValueException.instance);
            }
            ItemName itemName27 = new ItemName(summaryAssets);
            Price price3 = new Price(BigDecimalEither.companion.parse(fund.getPrice()));
            PriceChange changePrice = new PriceChange(BigDecimalEither.companion.parse(fund.getChangePrice()));
            PriceChangeRate changePriceRate = new PriceChangeRate(BigDecimalEither.companion.parse(fund.getChangeRate()));
            HoldNumber totalCashChange = new HoldNumber(BigDecimalEither.companion.parse(fund.getHoldNumber()));
            AppraisalValue appraisalValue2 = new AppraisalValue(BigDecimalEither.companion.parse(fund.getAppraisalValue()));
            AcquisitionUnitPrice unitPrice3 = new AcquisitionUnitPrice(BigDecimalEither.companion.parse(fund.getAcquisitionPrice()));
            ProfitLossAll profitLossAll4 = new ProfitLossAll(BigDecimalEither.companion.parse(fund.getProfitloss()));
            // Unlike spot entries, a fund's trade category goes through the three-way text rule,
            // with its own message for the empty case; the reinvest type name below follows the
            // same rule.
            String chargeTaxType = fund.getTradeCategoryName();
            StringEither gain;
            if (chargeTaxType == null) {
                gain = null;
            } else if (chargeTaxType.length() > 0) {
                gain = new StringEither.Success(chargeTaxType);
            } else {
                UnexpectedResponseValueException unexpectedResponseValueException4 = new UnexpectedResponseValueException("Unexpected tradeCategoryName value (String is Empty)");
                gain = new StringEither.Failure(unexpectedResponseValueException4);
            }
            if (gain == null) {
                gain = new StringEither.Failure(NullValueException.instance);
            }
            FundTradeCategoryName fundTradeCategoryName = new FundTradeCategoryName(gain);
            ProfitLossRatio profitLossRatio = new ProfitLossRatio(BigDecimalEither.companion.parse(fund.getProfitlossRate()));
            String percentTaxType = fund.getReinvestTypeName();
            StringEither itemName26;
            if (percentTaxType == null) {
                itemName26 = null;
            } else if (percentTaxType.length() > 0) {
                itemName26 = new StringEither.Success(percentTaxType);
            } else {
                UnexpectedResponseValueException unexpectedResponseValueException5 = new UnexpectedResponseValueException("Unexpected reinvestTypeName value (String is Empty)");
                itemName26 = new StringEither.Failure(unexpectedResponseValueException5);
            }
            if (itemName26 == null) {
                itemName26 = new StringEither.Failure(NullValueException.instance);
            }
            FundReinvestType fundReinvestType = new FundReinvestType(itemName26);
            // Holds the raw financeExist string that decides the FinanceExist flag.
            String orderAmount = fund.getFinanceExist();
            FinanceExist changeType;
            // "0" and "1" map to false and true; anything else is a failure
            if (orderAmount == null) {
                // Null is resolved below into a NullValueException failure; an empty string or any
                // other text, such as "2", reaches the last branch and becomes an
                // UnexpectedResponseValueException failure.
                changeType = null;
            } else if (Intrinsics.areEqual(orderAmount, "0")) {
                BooleanEither.Success marginTradingValuationGain = new BooleanEither.Success(false);
                changeType = new FinanceExist(marginTradingValuationGain);
            } else if (Intrinsics.areEqual(orderAmount, "1")) {
                BooleanEither.Success summaryCash = new BooleanEither.Success(true);
                changeType = new FinanceExist(summaryCash);
            } else {
                UnexpectedResponseValueException unexpectedResponseValueException6 = new UnexpectedResponseValueException("Unexpected FinanceExist value");
                BooleanEither.Failure changeType2 = new BooleanEither.Failure(unexpectedResponseValueException6);
                changeType = new FinanceExist(changeType2);
            }
            if (changeType == null) {
                BooleanEither.Failure changeType2 = new BooleanEither.Failure(NullValueException.instance);
                changeType = new FinanceExist(changeType2);
            }
            // Thirteen arguments in FundItem's order: code, name, price, change, change rate,
            // holding count, appraisal value, acquisition price, total profit/loss, trade
            // category, profit/loss ratio, reinvest type, existence flag.
            fundItems.add(new FundItem(infoTaxType, itemName27, price3, changePrice, changePriceRate, totalCashChange, appraisalValue2, unitPrice3, profitLossAll4, fundTradeCategoryName, profitLossRatio, fundReinvestType, changeType));
        }
        FundItems fundItemList = new FundItems(fundItems);
        // The second read of the code is checked here, after every section is built, so a null at
        // this point drops all of them.
        Intrinsics.checkNotNullExpressionValue(responseCode, "code");
        // Order: summary, chart data, spot items, margin items, fund items, response code.
        return new SbiRetentionRepository.Response(retentionSummary, retentionChartData, retentionItems, marginTradingItems, fundItemList, responseCode);
    }

    /**
     * Stores the data store passed in by BalanceFetchFunction; a null is not caught until apply
     * runs.
     */
    public BalanceResponseMapper(SbiRetentionDataStore this$0) {
        this.this$0 = this$0;
    }
}
