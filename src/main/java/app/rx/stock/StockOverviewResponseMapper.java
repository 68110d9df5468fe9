/*
 * Converts a stock overview API response into a StockOverviewRepository.Response, one profile
 * field at a time, for use as an RxJava mapping step. Most nullable profile values are wrapped
 * inline in an Either type: a present value becomes Success, and an absent one becomes Failure
 * holding NullValueException.INSTANCE. The four session prices go through
 * BigDecimalEither.Companion.fromNullable, and the two prefixes go through
 * YFinTopActivity.Utils.toSettleTypeEither. Prices and their timestamps are wrapped separately and
 * then paired. Every wrapped value then goes positionally into a single StockOverview constructor
 * call.
 */
package app.rx.stock;

import java.math.BigDecimal;
import java.util.Date;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.datasource.stock.StockOverviewDataStore;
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
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Pbr;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Per;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TotalPrice;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TradingValueWithDate;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.YearHighPrice;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.YearLowPrice;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.DividendPerShare;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.DividendYield;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.PriceLimit;
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.RoundLot;
import jp.co.weltalin.android.finance.domain.entity.stock.overview.StockOverview;
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopHighPrice;
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopLowPrice;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.repository.stock.StockOverviewRepository;
import jp.co.weltalin.android.finance.model.SettleType;
import jp.co.weltalin.android.finance.model.StockOverviewResponse;
import io.reactivex.rxjava3.functions.Function;

/**
 * apply depends only on its argument, so the same instance gives the same mapping for every
 * emitted response.
 */
public final class StockOverviewResponseMapper implements Function<Object, StockOverviewRepository.Response> {

    public final StockOverviewDataStore dataStore;

    public StockOverviewResponseMapper(StockOverviewDataStore stockOverviewDataStore) {
        this.dataStore = stockOverviewDataStore;
    }

    // Maps the API response to the domain overview; missing values become failures carrying NullValueException.
    @Override
    public final StockOverviewRepository.Response apply(Object it) {
        // The argument arrives as Object to satisfy the Function signature. A value of any other
        // type throws ClassCastException here, before any field is read.
        StockOverviewResponse stockOverviewResponse = (StockOverviewResponse) it;
        // The stock code is the one value taken without an Either wrapper. If getProfile() or
        // getStockCode() returns null, this line throws NullPointerException instead of producing
        // a Failure.
        Code.Stock stockOverviewResponse2 = new Code.Stock(stockOverviewResponse.getProfile().getStockCode().getValue());
        // The four session prices (previous, open, high, low) are converted through
        // BigDecimalEither.Companion.fromNullable. Every other BigDecimal field below is wrapped
        // inline with an explicit null check.
        BigDecimalEither access = BigDecimalEither.Companion.fromNullable(stockOverviewResponse.getProfile().getPreviousPrice());
        Price price2 = new Price(access);
        Date previousDate = stockOverviewResponse.getProfile().getPreviousDate();
        // Each date is wrapped in two steps: a present Date becomes Success, and a null yields
        // null here, which the next line swaps for a Failure. For example, a response with
        // previousDate null but previousPrice set gives a PreviousPriceWithDate whose price is
        // converted normally and whose date is Failure(NullValueException.INSTANCE).
        DateEither access2 = previousDate == null ? null : new DateEither.Success(previousDate);
        // The same static NullValueException.INSTANCE object is referenced for every missing
        // field, so failures cannot be told apart by exception identity. Only the field a failure
        // sits in identifies it.
        DateEither dateEither = access2 == null ? new DateEither.Failure(NullValueException.INSTANCE) : access2;
        PreviousPriceWithDate previousPriceWithDate = new PreviousPriceWithDate(price2, dateEither);
        // Open, high and low repeat the previous-price pattern with their own timestamp getters.
        // Price and time are wrapped independently, so one can be a Failure while the other holds
        // a value.
        BigDecimalEither access3 = BigDecimalEither.Companion.fromNullable(stockOverviewResponse.getProfile().getOpenPrice());
        Price price4 = new Price(access3);
        Date openPriceDatetime = stockOverviewResponse.getProfile().getOpenPriceDatetime();
        DateEither access4 = openPriceDatetime == null ? null : new DateEither.Success(openPriceDatetime);
        DateEither dateEither2 = access4 == null ? new DateEither.Failure(NullValueException.INSTANCE) : access4;
        OpenPriceWithDate openPriceWithDate = new OpenPriceWithDate(price4, dateEither2);
        BigDecimalEither access5 = BigDecimalEither.Companion.fromNullable(stockOverviewResponse.getProfile().getHighPrice());
        Price price6 = new Price(access5);
        Date highPriceDatetime = stockOverviewResponse.getProfile().getHighPriceDatetime();
        DateEither access6 = highPriceDatetime == null ? null : new DateEither.Success(highPriceDatetime);
        DateEither dateEither3 = access6 == null ? new DateEither.Failure(NullValueException.INSTANCE) : access6;
        HighPriceWithDate highPriceWithDate = new HighPriceWithDate(price6, dateEither3);
        BigDecimalEither access7 = BigDecimalEither.Companion.fromNullable(stockOverviewResponse.getProfile().getLowPrice());
        Price price8 = new Price(access7);
        Date lowPriceDatetime = stockOverviewResponse.getProfile().getLowPriceDatetime();
        DateEither access8 = lowPriceDatetime == null ? null : new DateEither.Success(lowPriceDatetime);
        DateEither dateEither4 = access8 == null ? new DateEither.Failure(NullValueException.INSTANCE) : access8;
        LowPriceWithDate lowPriceWithDate = new LowPriceWithDate(price8, dateEither4);
        // Yearly extremes carry no timestamp, so each is wrapped once and passed straight into
        // YearHighPrice or YearLowPrice. For example, a null yearHighPrice gives
        // YearHighPrice(Failure(NullValueException.INSTANCE)).
        BigDecimal yearHighPrice = stockOverviewResponse.getProfile().getYearHighPrice();
        BigDecimalEither fromNullable = yearHighPrice == null ? null : new BigDecimalEither.Success(yearHighPrice);
        YearHighPrice yearHighPrice2 = new YearHighPrice(fromNullable == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : fromNullable);
        BigDecimal yearLowPrice = stockOverviewResponse.getProfile().getYearLowPrice();
        BigDecimalEither fromNullable2 = yearLowPrice == null ? null : new BigDecimalEither.Success(yearLowPrice);
        YearLowPrice yearLowPrice2 = new YearLowPrice(fromNullable2 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : fromNullable2);
        // Volume and trading value pair a BigDecimal with a date like the prices do, but both
        // halves use the inline null check rather than fromNullable.
        BigDecimal volume = stockOverviewResponse.getProfile().getVolume();
        BigDecimalEither access9 = volume == null ? null : new BigDecimalEither.Success(volume);
        BigDecimalEither bigDecimalEither = access9 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : access9;
        Date volumeDateTime = stockOverviewResponse.getProfile().getVolumeDateTime();
        DateEither access10 = volumeDateTime == null ? null : new DateEither.Success(volumeDateTime);
        DateEither dateEither5 = access10 == null ? new DateEither.Failure(NullValueException.INSTANCE) : access10;
        VolumeWithDate volumeWithDate = new VolumeWithDate(bigDecimalEither, dateEither5);
        BigDecimal tradingValue = stockOverviewResponse.getProfile().getTradingValue();
        BigDecimalEither access11 = tradingValue == null ? null : new BigDecimalEither.Success(tradingValue);
        BigDecimalEither bigDecimalEither2 = access11 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : access11;
        Date tradingValueDateTime = stockOverviewResponse.getProfile().getTradingValueDateTime();
        DateEither access12 = tradingValueDateTime == null ? null : new DateEither.Success(tradingValueDateTime);
        DateEither dateEither6 = access12 == null ? new DateEither.Failure(NullValueException.INSTANCE) : access12;
        TradingValueWithDate tradingValueWithDate = new TradingValueWithDate(bigDecimalEither2, dateEither6);
        // The Boolean is unboxed with booleanValue() only after the null check, so a missing flag
        // becomes a Failure rather than a NullPointerException from unboxing.
        Boolean isYearHighPrice = stockOverviewResponse.getProfile().getIsYearHighPrice();
        BooleanEither fromNullable3 = isYearHighPrice == null ? null : new BooleanEither.Success(isYearHighPrice.booleanValue());
        IsYearHighPrice isYearHighPrice2 = new IsYearHighPrice(fromNullable3 == null ? new BooleanEither.Failure(NullValueException.INSTANCE) : fromNullable3);
        Boolean isYearLowPrice = stockOverviewResponse.getProfile().getIsYearLowPrice();
        BooleanEither fromNullable4 = isYearLowPrice == null ? null : new BooleanEither.Success(isYearLowPrice.booleanValue());
        IsYearLowPrice isYearLowPrice2 = new IsYearLowPrice(fromNullable4 == null ? new BooleanEither.Failure(NullValueException.INSTANCE) : fromNullable4);
        // The stop-high and stop-low flags follow the same null-checked unboxing as the year
        // flags.
        Boolean isStopHighPrice = stockOverviewResponse.getProfile().getIsStopHighPrice();
        BooleanEither fromNullable5 = isStopHighPrice == null ? null : new BooleanEither.Success(isStopHighPrice.booleanValue());
        IsStopHighPrice isStopHighPrice2 = new IsStopHighPrice(fromNullable5 == null ? new BooleanEither.Failure(NullValueException.INSTANCE) : fromNullable5);
        Boolean isStopLowPrice = stockOverviewResponse.getProfile().getIsStopLowPrice();
        BooleanEither fromNullable6 = isStopLowPrice == null ? null : new BooleanEither.Success(isStopLowPrice.booleanValue());
        IsStopLowPrice isStopLowPrice2 = new IsStopLowPrice(fromNullable6 == null ? new BooleanEither.Failure(NullValueException.INSTANCE) : fromNullable6);
        // The high limit is fully resolved before the low limit is read, and PriceLimit receives
        // them in that order: high first, low second.
        BigDecimal highPriceLimit = stockOverviewResponse.getProfile().getHighPriceLimit();
        BigDecimalEither access13 = highPriceLimit == null ? null : new BigDecimalEither.Success(highPriceLimit);
        BigDecimalEither bigDecimalEither3 = access13 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : access13;
        BigDecimal lowPriceLimit = stockOverviewResponse.getProfile().getLowPriceLimit();
        BigDecimalEither access14 = lowPriceLimit == null ? null : new BigDecimalEither.Success(lowPriceLimit);
        // Both limit arguments are BigDecimalEither, so swapping them would still compile. Keep
        // the high value first.
        PriceLimit priceLimit = new PriceLimit(bigDecimalEither3, access14 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : access14);
        // Total price, round lot, PER, PBR, dividend per share and dividend yield each use the
        // single-value wrap and go into their own entity type.
        BigDecimal totalPrice = stockOverviewResponse.getProfile().getTotalPrice();
        BigDecimalEither fromNullable7 = totalPrice == null ? null : new BigDecimalEither.Success(totalPrice);
        TotalPrice totalPrice2 = new TotalPrice(fromNullable7 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : fromNullable7);
        BigDecimal roundLot = stockOverviewResponse.getProfile().getRoundLot();
        BigDecimalEither fromNullable8 = roundLot == null ? null : new BigDecimalEither.Success(roundLot);
        RoundLot roundLot2 = new RoundLot(fromNullable8 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : fromNullable8);
        BigDecimal per = stockOverviewResponse.getProfile().getPer();
        BigDecimalEither fromNullable9 = per == null ? null : new BigDecimalEither.Success(per);
        Per per2 = new Per(fromNullable9 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : fromNullable9);
        BigDecimal pbr = stockOverviewResponse.getProfile().getPbr();
        BigDecimalEither fromNullable10 = pbr == null ? null : new BigDecimalEither.Success(pbr);
        Pbr pbr2 = new Pbr(fromNullable10 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : fromNullable10);
        BigDecimal dps = stockOverviewResponse.getProfile().getDps();
        BigDecimalEither fromNullable11 = dps == null ? null : new BigDecimalEither.Success(dps);
        DividendPerShare dividendPerShare = new DividendPerShare(fromNullable11 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : fromNullable11);
        BigDecimal shareDividendYield = stockOverviewResponse.getProfile().getShareDividendYield();
        BigDecimalEither fromNullable12 = shareDividendYield == null ? null : new BigDecimalEither.Success(shareDividendYield);
        DividendYield dividendYield = new DividendYield(fromNullable12 == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : fromNullable12);
        // The prefixes are SettleType values converted by
        // YFinTopActivity.Utils.toSettleTypeEither. The null check after the call covers both a
        // missing prefix and a null result from that conversion.
        SettleType perPrefix = stockOverviewResponse.getProfile().getPerPrefix();
        SettleTypeEither access15 = perPrefix == null ? null : YFinTopActivity.Utils.toSettleTypeEither(perPrefix);
        if (access15 == null) {
            access15 = new SettleTypeEither.Failure(NullValueException.INSTANCE);
        }
        // The PBR prefix is handled exactly like the PER prefix.
        SettleType pbrPrefix = stockOverviewResponse.getProfile().getPbrPrefix();
        SettleTypeEither access16 = pbrPrefix == null ? null : YFinTopActivity.Utils.toSettleTypeEither(pbrPrefix);
        if (access16 == null) {
            access16 = new SettleTypeEither.Failure(NullValueException.INSTANCE);
        }
        // StockOverview is built positionally. Each yearly price follows its session price (high,
        // year high, low, year low), and each prefix follows its ratio (per2 then access15, pbr2
        // then access16). The two prefixes are both SettleTypeEither, so swapping them would still
        // compile. Keep each prefix next to its ratio and match the constructor order when
        // editing.
        return new StockOverviewRepository.Response(new StockOverview(stockOverviewResponse2, previousPriceWithDate, openPriceWithDate, highPriceWithDate, yearHighPrice2, lowPriceWithDate, yearLowPrice2, volumeWithDate, tradingValueWithDate, isYearHighPrice2, isYearLowPrice2, isStopHighPrice2, isStopLowPrice2, priceLimit, totalPrice2, roundLot2, per2, access15, pbr2, access16, dividendPerShare, dividendYield));
    }
}
