/*
 * Turns one ETF overview response into a repository response holding a single EtfOverview. Most
 * fields of the response's profile are read one at a time: a present value becomes a Success, an
 * absent one becomes a Failure carrying the shared NullValueException instance, and the either is
 * wrapped in its item type. Prices and their timestamps are wrapped separately and then paired.
 * The account closing months are the one list field, parsed into dates with the data store's
 * static date format, and all items then go to the EtfOverview constructor in its own parameter
 * order.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.weltalin.android.finance.data.datasource.stock.StockEtfOverviewDataStore;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.HighPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.IsYearHighPrice;
import jp.co.weltalin.android.finance.domain.entity.items.IsYearLowPrice;
import jp.co.weltalin.android.finance.domain.entity.items.LowPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.OpenPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.PreviousPriceWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.VolumeWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TradingValueWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.YearHighPrice;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.YearLowPrice;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.BuyingUnit;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.EarningsMonthsEither;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.EtfAccountClosingMonth;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.EtfLinkTarget;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.EtfOverview;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.EtfPayRateTotal;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.EtfSettlementFrequency;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.InvestmentTargetAssets;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.InvestmentTargetZone;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.ManagementCompany;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.etf.NetAssetsBalance;
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopHighPrice;
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopLowPrice;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.stock.StockEtfOverviewRepository;
import jp.co.weltalin.android.finance.model.StockEtfOverview;
import jp.co.weltalin.android.finance.model.StockEtfOverviewResponse;

/**
 * Maps an ETF overview API response to the repository response; missing values become failures.
 */
public final class EtfOverviewMapper implements Function<Object, StockEtfOverviewRepository.Response> {
    public final StockEtfOverviewDataStore dataStore;

    public EtfOverviewMapper(StockEtfOverviewDataStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * The ConstantConditions suppression only silences the IDE inspection and changes nothing at
     * run time.
     */
    @Override @SuppressWarnings("ConstantConditions")
    public final StockEtfOverviewRepository.Response apply(Object o) {
        // The argument must be a StockEtfOverviewResponse; any other object makes this cast throw
        // ClassCastException out of apply.
        StockEtfOverviewResponse it = (StockEtfOverviewResponse) o;
        StockEtfOverview profile = it.getProfile();

        // The stock code is read without a null guard, so a null profile or null stock code throws
        // NullPointerException here instead of producing a Failure; the response must carry both.
        Code.Stock code = new Code.Stock(profile.getStockCode().getValue());
        // Prices go through this companion's fromNullable, while every other field below uses an
        // explicit null check with a Failure fallback.
        BigDecimalEither.Companion companion = BigDecimalEither.Companion;
        // The price and its date are wrapped independently, so a response with a previous price
        // but no previous date still yields a PreviousPriceWithDate whose date is a Failure and
        // whose price is unaffected.
        Price previousPrice = new Price(companion.fromNullable(profile.getPreviousPrice()));
        Date nullablePreviousDate = profile.getPreviousDate();
        // The ternary leaves null for an absent value and the following if swaps in a Failure; the
        // same two-step pattern repeats for each field below, so after each pair the either is
        // never null.
        DateEither previousDate = nullablePreviousDate == null ? null : new DateEither.Success(nullablePreviousDate);
        if (previousDate == null) {
            previousDate = new DateEither.Failure(NullValueException.instance);
        }
        PreviousPriceWithDate previousPriceWithDate = new PreviousPriceWithDate(previousPrice, previousDate);
        Price openPrice = new Price(companion.fromNullable(profile.getOpenPrice()));
        Date nullableOpenPriceDate = profile.getOpenPriceDatetime();
        DateEither openPriceDateTime = nullableOpenPriceDate == null ? null : new DateEither.Success(nullableOpenPriceDate);
        if (openPriceDateTime == null) {
            openPriceDateTime = new DateEither.Failure(NullValueException.instance);
        }
        OpenPriceWithDate openPriceWithDate = new OpenPriceWithDate(openPrice, openPriceDateTime);
        // High and low prices pair with their own timestamps, not with the previous or open date.
        Price highPrice = new Price(companion.fromNullable(profile.getHighPrice()));
        Date nullableHighPriceDate = profile.getHighPriceDatetime();
        DateEither highPriceDateTime = nullableHighPriceDate == null ? null : new DateEither.Success(nullableHighPriceDate);
        if (highPriceDateTime == null) {
            highPriceDateTime = new DateEither.Failure(NullValueException.instance);
        }
        HighPriceWithDate highPriceWithDate = new HighPriceWithDate(highPrice, highPriceDateTime);
        Price lowPrice = new Price(companion.fromNullable(profile.getLowPrice()));
        Date nullableLowPriceDate = profile.getLowPriceDatetime();
        DateEither lowPriceDateTime = nullableLowPriceDate == null ? null : new DateEither.Success(nullableLowPriceDate);
        if (lowPriceDateTime == null) {
            lowPriceDateTime = new DateEither.Failure(NullValueException.instance);
        }
        LowPriceWithDate lowPriceWithDate = new LowPriceWithDate(lowPrice, lowPriceDateTime);
        // The year high and low carry no timestamp and are kept apart from the dated high and low
        // above.
        BigDecimal nullableYearHighPrice = profile.getYearHighPrice();
        BigDecimalEither yearHighPrice = nullableYearHighPrice == null ? null : new BigDecimalEither.Success(nullableYearHighPrice);
        if (yearHighPrice == null) {
            yearHighPrice = new BigDecimalEither.Failure(NullValueException.instance);
        }
        YearHighPrice yearHighPriceItem = new YearHighPrice(yearHighPrice);
        BigDecimal nullableYearLowPrice = profile.getYearLowPrice();
        BigDecimalEither yearLowPrice = nullableYearLowPrice == null ? null : new BigDecimalEither.Success(nullableYearLowPrice);
        if (yearLowPrice == null) {
            yearLowPrice = new BigDecimalEither.Failure(NullValueException.instance);
        }
        YearLowPrice yearLowPriceItem = new YearLowPrice(yearLowPrice);
        // Volume and its timestamp fail independently: for example a volume of 1200 with no
        // timestamp gives VolumeWithDate(Success(1200), Failure(NullValueException)).
        BigDecimal nullableVolume = profile.getVolume();
        BigDecimalEither volume = nullableVolume == null ? null : new BigDecimalEither.Success(nullableVolume);
        if (volume == null) {
            volume = new BigDecimalEither.Failure(NullValueException.instance);
        }
        Date nullableVolumeDateTime = profile.getVolumeDateTime();
        DateEither volumeDateTime = nullableVolumeDateTime == null ? null : new DateEither.Success(nullableVolumeDateTime);
        if (volumeDateTime == null) {
            volumeDateTime = new DateEither.Failure(NullValueException.instance);
        }
        VolumeWithDate volumeWithDate = new VolumeWithDate(volume, volumeDateTime);
        BigDecimal nullableTradingValue = profile.getTradingValue();
        BigDecimalEither tradingValue = nullableTradingValue == null ? null : new BigDecimalEither.Success(nullableTradingValue);
        if (tradingValue == null) {
            tradingValue = new BigDecimalEither.Failure(NullValueException.instance);
        }
        Date nullableTradingValueDateTime = profile.getTradingValueDateTime();
        DateEither tradingValueDateTime = nullableTradingValueDateTime == null ? null : new DateEither.Success(nullableTradingValueDateTime);
        if (tradingValueDateTime == null) {
            tradingValueDateTime = new DateEither.Failure(NullValueException.instance);
        }
        TradingValueWithDate tradingValueWithDate = new TradingValueWithDate(tradingValue, tradingValueDateTime);
        // An absent flag becomes a Failure, never a false Success, so callers can tell an unknown
        // flag from one that is false.
        Boolean nullableIsYearHighPrice = profile.getIsYearHighPrice();
        BooleanEither isYearHighPrice = nullableIsYearHighPrice == null ? null : new BooleanEither.Success(nullableIsYearHighPrice);
        if (isYearHighPrice == null) {
            isYearHighPrice = new BooleanEither.Failure(NullValueException.instance);
        }
        IsYearHighPrice isYearHighPriceItem = new IsYearHighPrice(isYearHighPrice);
        Boolean nullableIsYearLowPrice = profile.getIsYearLowPrice();
        BooleanEither isYearLowPrice = nullableIsYearLowPrice == null ? null : new BooleanEither.Success(nullableIsYearLowPrice);
        if (isYearLowPrice == null) {
            isYearLowPrice = new BooleanEither.Failure(NullValueException.instance);
        }
        IsYearLowPrice isYearLowPriceItem = new IsYearLowPrice(isYearLowPrice);
        // The stop-high and stop-low flags use the same null-to-Failure wrapping as the year
        // flags.
        Boolean nullableIsStopHighPrice = profile.getIsStopHighPrice();
        BooleanEither isStopHighPrice = nullableIsStopHighPrice == null ? null : new BooleanEither.Success(nullableIsStopHighPrice);
        if (isStopHighPrice == null) {
            isStopHighPrice = new BooleanEither.Failure(NullValueException.instance);
        }
        IsStopHighPrice isStopHighPriceItem = new IsStopHighPrice(isStopHighPrice);
        Boolean nullableIsStopLowPrice = profile.getIsStopLowPrice();
        BooleanEither isStopLowPrice = nullableIsStopLowPrice == null ? null : new BooleanEither.Success(nullableIsStopLowPrice);
        if (isStopLowPrice == null) {
            isStopLowPrice = new BooleanEither.Failure(NullValueException.instance);
        }
        IsStopLowPrice isStopLowPriceItem = new IsStopLowPrice(isStopLowPrice);
        // The fund fields are wrapped the same way; strings are passed through as received, so
        // only null, not blank text, yields a Failure.
        BigDecimal nullableNetAssetsBalance = profile.getNetAssetsBalance();
        BigDecimalEither netAssetsBalance = nullableNetAssetsBalance == null ? null : new BigDecimalEither.Success(nullableNetAssetsBalance);
        if (netAssetsBalance == null) {
            netAssetsBalance = new BigDecimalEither.Failure(NullValueException.instance);
        }
        NetAssetsBalance netAssetsBalanceItem = new NetAssetsBalance(netAssetsBalance);
        String nullableManagementCompany = profile.getManagementCompany();
        StringEither managementCompany = nullableManagementCompany == null ? null : new StringEither.Success(nullableManagementCompany);
        if (managementCompany == null) {
            managementCompany = new StringEither.Failure(NullValueException.instance);
        }
        ManagementCompany managementCompanyItem = new ManagementCompany(managementCompany);
        String nullableInvestmentTargetAssets = profile.getInvestmentTargetAssets();
        StringEither investmentTargetAssets = nullableInvestmentTargetAssets == null ? null : new StringEither.Success(nullableInvestmentTargetAssets);
        if (investmentTargetAssets == null) {
            investmentTargetAssets = new StringEither.Failure(NullValueException.instance);
        }
        InvestmentTargetAssets investmentTargetAssetsItem = new InvestmentTargetAssets(investmentTargetAssets);
        String nullableInvestmentTargetZone = profile.getInvestmentTargetZone();
        StringEither investmentTargetZone = nullableInvestmentTargetZone == null ? null : new StringEither.Success(nullableInvestmentTargetZone);
        if (investmentTargetZone == null) {
            investmentTargetZone = new StringEither.Failure(NullValueException.instance);
        }
        InvestmentTargetZone investmentTargetZoneItem = new InvestmentTargetZone(investmentTargetZone);
        String nullableEtfLinkTarget = profile.getEtfLinkTarget();
        StringEither etfLinkTarget = nullableEtfLinkTarget == null ? null : new StringEither.Success(nullableEtfLinkTarget);
        if (etfLinkTarget == null) {
            etfLinkTarget = new StringEither.Failure(NullValueException.instance);
        }
        EtfLinkTarget etfLinkTargetItem = new EtfLinkTarget(etfLinkTarget);
        // Settlement frequency arrives as a BigDecimal and is wrapped as a number, not parsed from
        // text.
        BigDecimal nullableEtfSettlementFrequency = profile.getEtfSettlementFrequency();
        BigDecimalEither etfSettlementFrequency = nullableEtfSettlementFrequency == null ? null : new BigDecimalEither.Success(nullableEtfSettlementFrequency);
        if (etfSettlementFrequency == null) {
            etfSettlementFrequency = new BigDecimalEither.Failure(NullValueException.instance);
        }
        EtfSettlementFrequency etfSettlementFrequencyItem = new EtfSettlementFrequency(etfSettlementFrequency);
        // Failure here covers the whole list: a null list, any null element or any unparsable
        // element fails the entire EarningsMonthsEither instead of just the affected month.
        EarningsMonthsEither earningsMonths;
        try {
            List<String> nullableEtfAccountClosingMonth = profile.getEtfAccountClosingMonth();
            // A null list leaves earningsMonths null, so the check after the branches turns it
            // into a Failure.
            if (nullableEtfAccountClosingMonth == null) {
                earningsMonths = null;
            } else if (nullableEtfAccountClosingMonth.contains(null)) {
                earningsMonths = new EarningsMonthsEither.Failure(NullValueException.instance);
            } else {
                ArrayList<DateEither> months = new ArrayList<>(m.a.a.d.f.a.y(nullableEtfAccountClosingMonth, 10));
                // The resulting list keeps the response's order, one DateEither per month string.
                for (String month : nullableEtfAccountClosingMonth) {
                    // Parsing uses the static dateFormat of StockEtfOverviewDataStore, so the
                    // month strings must match that format; a string it cannot parse throws
                    // ParseException out of the loop.
                    Date date = month == null ? null : StockEtfOverviewDataStore.dateFormat.parse(month);
                    DateEither either = date == null ? null : new DateEither.Success(date);
                    if (either == null) {
                        either = new DateEither.Failure(NullValueException.instance);
                    }
                    months.add(either);
                }
                earningsMonths = new EarningsMonthsEither.Success(months);
            }
            // Still null only when the list itself was null, since every other branch assigns a
            // value.
            if (earningsMonths == null) {
                earningsMonths = new EarningsMonthsEither.Failure(NullValueException.instance);
            }
        } catch (ParseException e) {
            // A parse failure discards months already parsed: with three strings where the second
            // is malformed, the result is a Failure carrying that ParseException and the first
            // date is lost. The exception itself is kept as the cause instead of
            // NullValueException.
            earningsMonths = new EarningsMonthsEither.Failure(e);
        }
        EtfAccountClosingMonth etfAccountClosingMonth = new EtfAccountClosingMonth(earningsMonths);
        // The pay rate total is kept as a string, not converted to a number, unlike the buying
        // unit below.
        String nullableEtfPayRateTotal = profile.getEtfPayRateTotal();
        StringEither etfPayRateTotal = nullableEtfPayRateTotal == null ? null : new StringEither.Success(nullableEtfPayRateTotal);
        if (etfPayRateTotal == null) {
            etfPayRateTotal = new StringEither.Failure(NullValueException.instance);
        }
        EtfPayRateTotal etfPayRateTotalItem = new EtfPayRateTotal(etfPayRateTotal);
        // A missing buying unit becomes a Failure rather than any default unit size.
        BigDecimal nullableBuyingUnit = profile.getBuyingUnit();
        BigDecimalEither buyingUnit = nullableBuyingUnit == null ? null : new BigDecimalEither.Success(nullableBuyingUnit);
        if (buyingUnit == null) {
            buyingUnit = new BigDecimalEither.Failure(NullValueException.instance);
        }
        BuyingUnit buyingUnitItem = new BuyingUnit(buyingUnit);

        // Arguments follow the EtfOverview constructor's parameter order, which differs from the
        // order they were built in: the year high follows the high, the year low follows the low,
        // and the buying unit comes before the fund fields.
        EtfOverview overview = new EtfOverview(
                code,
                previousPriceWithDate,
                openPriceWithDate,
                highPriceWithDate,
                yearHighPriceItem,
                lowPriceWithDate,
                yearLowPriceItem,
                volumeWithDate,
                tradingValueWithDate,
                isStopHighPriceItem,
                isStopLowPriceItem,
                isYearHighPriceItem,
                isYearLowPriceItem,
                buyingUnitItem,
                netAssetsBalanceItem,
                managementCompanyItem,
                investmentTargetAssetsItem,
                investmentTargetZoneItem,
                etfLinkTargetItem,
                etfSettlementFrequencyItem,
                etfAccountClosingMonth,
                etfPayRateTotalItem);
        // The finished overview is wrapped as the single payload of the repository response.
        return new StockEtfOverviewRepository.Response(overview);
    }
}
