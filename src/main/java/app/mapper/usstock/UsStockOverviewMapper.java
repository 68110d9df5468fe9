/*
 * Maps a UsStockOverviewResponse to the domain UsStockOverview through one static instance. The
 * response's profile is read field by field, and each price, date, volume and flag is wrapped with
 * fromNullable into its value type. The stock code, the stock type and the PER and PBR prefix
 * settings are converted separately, the last three with YFinTopActivity.Utils helpers. The
 * profile, the code object and its value, and the two prefixes are required; a null in any of them
 * throws. The other fields go through fromNullable without a check.
 */
package app.mapper.usstock;

import jp.co.weltalin.android.finance.YFinTopActivity;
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
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.model.SettleType;
import jp.co.weltalin.android.finance.model.UsStockOverview;
import jp.co.weltalin.android.finance.model.UsStockOverviewResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UsStockOverviewMapper implements Function<Object, jp.co.weltalin.android.finance.domain.entity.us.overview.UsStockOverview> {

    public static final UsStockOverviewMapper instance = new UsStockOverviewMapper();

    @Override
    public final jp.co.weltalin.android.finance.domain.entity.us.overview.UsStockOverview apply(Object it) {
        // The input must be a UsStockOverviewResponse. A null profile throws at the following
        // check, before any field is read.
        UsStockOverview overview = ((UsStockOverviewResponse) it).getProfile();
        Intrinsics.checkNotNullExpressionValue(overview, "it.profile");
        // getUsStockCode() is dereferenced without a check, so a missing code object fails with
        // NullPointerException. A null code string fails at the check below.
        String value = overview.getUsStockCode().getValue();
        Intrinsics.checkNotNullExpressionValue(value, "overview.usStockCode.value");
        Code.UsStock code = new Code.UsStock(value);
        // The stock type is derived from both the type detail and the code string. The code string
        // is read again from the overview, not from the Code object just built.
        StocksType type = YFinTopActivity.Utils.toStocksType(overview.getTypeDetail(), 
                overview.getUsStockCode().getValue());
        // Each of the four session prices pairs a Price with a date or time. Each half is wrapped
        // from its own getter, so how the date is wrapped does not affect the price.
        PreviousPriceWithDate previousPriceWithDate = new PreviousPriceWithDate(
                new Price(BigDecimalEither.companion.fromNullable(overview.getPreviousPrice())),
                DateEither.companion.fromNullable(overview.getPreviousDate()));
        OpenPriceWithDate openPriceWithDate = new OpenPriceWithDate(
                new Price(BigDecimalEither.companion.fromNullable(overview.getOpenPrice())),
                DateEither.companion.fromNullable(overview.getOpenPriceDatetime()));
        HighPriceWithDate highPriceWithDate = new HighPriceWithDate(
                new Price(BigDecimalEither.companion.fromNullable(overview.getHighPrice())),
                DateEither.companion.fromNullable(overview.getHighPriceDatetime()));
        LowPriceWithDate lowPriceWithDate = new LowPriceWithDate(
                new Price(BigDecimalEither.companion.fromNullable(overview.getLowPrice())),
                DateEither.companion.fromNullable(overview.getLowPriceDatetime()));
        // The year high and low carry only a value, with no date, unlike the session prices above.
        YearHighPrice yearHighPrice = new YearHighPrice(BigDecimalEither.companion.fromNullable(overview.getYearHighPrice()));
        YearLowPrice yearLowPrice = new YearLowPrice(BigDecimalEither.companion.fromNullable(overview.getYearLowPrice()));
        // Volume and trading value are each paired with a date-time read from its own getter.
        VolumeWithDate volumeWithDate = new VolumeWithDate(BigDecimalEither.companion.fromNullable(overview.getVolume()),
                DateEither.companion.fromNullable(overview.getVolumeDateTime()));
        TradingValueWithDate tradingValueWithDate = new TradingValueWithDate(
                BigDecimalEither.companion.fromNullable(overview.getTradingValue()),
                DateEither.companion.fromNullable(overview.getTradingValueDateTime()));
        // The two flags are wrapped as BooleanEither, so a missing flag is passed on to the domain
        // object rather than replaced by false here.
        IsYearHighPrice isYearHighPrice = new IsYearHighPrice(BooleanEither.companion.fromNullable(overview.getIsYearHighPrice()));
        IsYearLowPrice isYearLowPrice = new IsYearLowPrice(BooleanEither.companion.fromNullable(overview.getIsYearLowPrice()));
        TotalPrice totalPrice = new TotalPrice(BigDecimalEither.companion.fromNullable(overview.getTotalPrice()));
        Per per = new Per(BigDecimalEither.companion.fromNullable(overview.getPer()));
        // Unlike the neighbouring values, the PER and PBR prefixes are required. A null prefix
        // throws at the check before toSettleTypeEither runs.
        SettleType perPrefixSetting = overview.getPerPrefix();
        Intrinsics.checkNotNullExpressionValue(perPrefixSetting, "overview.perPrefix");
        SettleTypeEither perPrefix = YFinTopActivity.Utils.toSettleTypeEither(perPrefixSetting);
        Pbr pbr = new Pbr(BigDecimalEither.companion.fromNullable(overview.getPbr()));
        SettleType pbrPrefixSetting = overview.getPbrPrefix();
        Intrinsics.checkNotNullExpressionValue(pbrPrefixSetting, "overview.pbrPrefix");
        SettleTypeEither pbrPrefix = YFinTopActivity.Utils.toSettleTypeEither(pbrPrefixSetting);
        // Argument order must match the domain constructor: code and type, the four session
        // prices, year high and low, volume, trading value, the two year flags, total price, then
        // PER and PBR, each followed by its prefix.
        return new jp.co.weltalin.android.finance.domain.entity.us.overview.UsStockOverview(
                code,
                type,
                previousPriceWithDate,
                openPriceWithDate,
                highPriceWithDate,
                lowPriceWithDate,
                yearHighPrice,
                yearLowPrice,
                volumeWithDate,
                tradingValueWithDate,
                isYearHighPrice,
                isYearLowPrice,
                totalPrice,
                per,
                perPrefix,
                pbr,
                pbrPrefix);
    }
}
