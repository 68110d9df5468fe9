/*
 * Converts a fund daily chart response into a ChartDailyRepository.Response of the same ChartDaily
 * shape as currency-pair charts. Date-times, SMA info and Bollinger info go through
 * ChartShareFunction. Prices are built here, one Ohlc per fund price with the price placed in the
 * close slot. Volume, RSI, MACD and signal series are walked one by one. Each reading becomes
 * BigDecimalEither Success, or Failure holding NullValueException.instance when null, and is
 * handed to an AppHelpers add method with the list being built. An absent series is replaced by a
 * one-element Failure list, and the eight series are then packed positionally into ChartDaily.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.data.datasource.chart.ChartDailyDataStore;
import jp.co.weltalin.android.finance.data.datasource.chart.ChartShareFunction;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartDaily;
import jp.co.weltalin.android.finance.domain.entity.chart.Macd;
import jp.co.weltalin.android.finance.domain.entity.chart.Ohlc;
import jp.co.weltalin.android.finance.domain.entity.chart.Rsi;
import jp.co.weltalin.android.finance.domain.entity.chart.SmaInfo;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice;
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice;
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice;
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository;
import jp.co.weltalin.android.finance.model.FundDailyChartResponse;
import jp.co.weltalin.android.finance.model.FundPrice;
import jp.co.weltalin.android.finance.model.MACD;
import jp.co.weltalin.android.finance.model.RSI;
import jp.co.weltalin.android.finance.model.Signal;
import jp.co.weltalin.android.finance.model.Volume;
import kotlin.collections.CollectionsKt;

/**
 * Raw Function: apply receives and returns Object, so the input type is enforced only by the cast
 * inside.
 */
public final class FundChartMapper2 implements Function
{

    public final ChartDailyDataStore dataStore;

    public FundChartMapper2(final ChartDailyDataStore dataStore) {
        this.dataStore = dataStore;
    }

    // Funds only have a close price; open, high and low are always Failure.
    @Override
    public final Object apply(final Object o) {
        // Any input other than FundDailyChartResponse fails here with ClassCastException.
        final FundDailyChartResponse fundDailyChartResponse = (FundDailyChartResponse) o;

        final List<DateTime> fundTimes = ChartShareFunction.INSTANCE.toDateTimeList(fundDailyChartResponse.getFundChart().getChart().getDateTimes());
        final List<SmaInfo> fundSmaInfos = ChartShareFunction.INSTANCE.toSmaInfoList(fundDailyChartResponse.getFundChart().getChart().getSmaInfos());
        // Read as a raw Iterable of FundPrice; the loop below is the only place these are turned
        // into Ohlc values.
        final Iterable fundPrices = fundDailyChartResponse.getFundChart().getChart().getPrices();

        // Null only when the response has no prices series, which selects the single all-Failure
        // fallback; an empty series stays an empty list.
        Object fundPrices2;
        if (fundPrices == null) {
            fundPrices2 = null;
        }
        else {
            // Unlike the other series, prices are appended directly with add, not through an
            // AppHelpers helper.
            final ArrayList<Ohlc> fundPrices3 = new ArrayList<Ohlc>(m.a.a.d.f.a.y(fundPrices, 10));
            for (final FundPrice fundPrice : (Iterable<FundPrice>) fundPrices) {
                // A null FundPrice element is tolerated here, unlike the other series, whose
                // elements are dereferenced without a check.
                Ohlc ohlc = null;
                if (fundPrice != null) {
                    // Three fresh Failure wrappers are made for each price, so no Ohlc shares
                    // price objects with another.
                    final OpenPrice openPrice = new OpenPrice(new BigDecimalEither.Failure(NullValueException.instance));
                    final HighPrice high = new HighPrice(new BigDecimalEither.Failure(NullValueException.instance));
                    final LowPrice low = new LowPrice(new BigDecimalEither.Failure(NullValueException.instance));
                    BigDecimalEither either;
                    // A present price goes into the close slot as Success; a null price makes the
                    // close a Failure too, giving an Ohlc with all four slots Failure.
                    final BigDecimal price = fundPrice.getPrice();
                    if (price == null) {
                        either = null;
                    }
                    else {
                        either = new BigDecimalEither.Success(price);
                    }
                    if (either == null) {
                        either = new BigDecimalEither.Failure(NullValueException.instance);
                    }
                    ohlc = new Ohlc(openPrice, high, low, new ClosePrice(either));
                }
                // Only reached when the element itself was null. For prices [null, 12.5] the list
                // becomes an all-Failure Ohlc, then an Ohlc whose close is Success(12.5) and whose
                // other three slots are Failure.
                if (ohlc == null) {
                    ohlc = new Ohlc(new OpenPrice(new BigDecimalEither.Failure(NullValueException.instance)), new HighPrice(new BigDecimalEither.Failure(NullValueException.instance)), new LowPrice(new BigDecimalEither.Failure(NullValueException.instance)), new ClosePrice(new BigDecimalEither.Failure(NullValueException.instance)));
                }
                fundPrices3.add(ohlc);
            }
            fundPrices2 = fundPrices3;
        }
        // Keeps prices non-empty when the series is absent: one Ohlc with every slot Failure.
        if (fundPrices2 == null) {
            fundPrices2 = CollectionsKt.listOf(new Ohlc(new OpenPrice(new BigDecimalEither.Failure(NullValueException.instance)), new HighPrice(new BigDecimalEither.Failure(NullValueException.instance)), new LowPrice(new BigDecimalEither.Failure(NullValueException.instance)), new ClosePrice(new BigDecimalEither.Failure(NullValueException.instance))));
        }
        final Iterable volumes = fundDailyChartResponse.getFundChart().getChart().getVolumes();
        // Despite its name, this holds the fund's volume entries; it stays null when the response
        // has no volumes series.
        List<jp.co.weltalin.android.finance.domain.entity.items.Volume> currencyPairVolumes = null;
        if (volumes != null) {
            currencyPairVolumes = new ArrayList<jp.co.weltalin.android.finance.domain.entity.items.Volume>(m.a.a.d.f.a.y(volumes, 10));
            final Iterator iterator = volumes.iterator();
            while (iterator.hasNext()) {
                // A null element in the volumes series would throw NullPointerException at
                // getVolume, since only the series reference is checked.
                Volume fundVolumes = (Volume) iterator.next();

                BigDecimalEither element;
                final BigDecimal volume = fundVolumes.getVolume();
                // A null reading leaves element null for a moment, and the following check swaps
                // in Failure; readings [5000, null] give Success(5000) then
                // Failure(NullValueException.instance).
                if (volume == null) {
                    element = null;
                } else {
                    element = new BigDecimalEither.Success(volume);
                }
                if (element == null) {
                    element = new BigDecimalEither.Failure(NullValueException.instance);
                }
                // The entry is handed over with the list rather than added here, so the list's
                // contents depend on AppHelpers.addVolume.
                AppHelpers.addVolume(element, (List) currencyPairVolumes);
            }
        }
        Object fundVolumes2;
        // Absent volumes become one domain Volume holding Failure, so consumers never get a null
        // list.
        if (currencyPairVolumes == null) {
            fundVolumes2 = CollectionsKt.listOf(new jp.co.weltalin.android.finance.domain.entity.items.Volume(new BigDecimalEither.Failure(NullValueException.instance)));
        } else {
            fundVolumes2 = currencyPairVolumes;
        }
        final Iterable rsis = fundDailyChartResponse.getFundChart().getChart().getRsis();
        // Declared as Object so the raw ArrayList and the listOf fallback can share the same later
        // variables.
        Object rsis2 = null;
        if (rsis != null) {
            rsis2 = new ArrayList(m.a.a.d.f.a.y(rsis, 10));
            // Same wrap-and-hand-off rules as volumes, through AppHelpers.addRsi; a null element
            // would throw at getRsi.
            for (final RSI rsi : (Iterable<RSI>) rsis) {
                BigDecimalEither either2;
                final BigDecimal rsi2 = rsi.getRsi();
                if (rsi2 == null) {
                    either2 = null;
                }
                else {
                    either2 = new BigDecimalEither.Success(rsi2);
                }
                if (either2 == null) {
                    either2 = new BigDecimalEither.Failure(NullValueException.instance);
                }
                AppHelpers.addRsi(either2, (List) rsis2);
            }
        }
        Object f2;
        // An absent RSI series becomes a single Rsi Failure.
        if (rsis2 == null) {
            f2 = CollectionsKt.listOf(new Rsi(new BigDecimalEither.Failure(NullValueException.instance)));
        }
        else {
            f2 = rsis2;

        }
        final Iterable macds = fundDailyChartResponse.getFundChart().getChart().getMacds();
        Object macds2 = null;
        if (macds != null) {
            // MACD follows the same pattern: Success for a present value, Failure for null, and
            // one Macd Failure if the series is absent.
            macds2 = new ArrayList(m.a.a.d.f.a.y(macds, 10));
            for (final MACD macd : (Iterable<MACD>) macds) {
                BigDecimalEither either3;
                final BigDecimal macd2 = macd.getMacd();
                if (macd2 == null) {
                    either3 = null;
                }
                else {
                    either3 = new BigDecimalEither.Success(macd2);
                }
                if (either3 == null) {
                    either3 = new BigDecimalEither.Failure(NullValueException.instance);
                }
                AppHelpers.addMacd(either3, (List)macds2);
            }
        }
        Object f3;
        if (macds2 == null) {
            f3 = CollectionsKt.listOf(new Macd(new BigDecimalEither.Failure(NullValueException.instance)));
        }
        else {
            f3 = macds2;
        }
        final Iterable signals = fundDailyChartResponse.getFundChart().getChart().getSignals();
        Object signals2 = null;
        if (signals != null) {
            // Signal readings go through AppHelpers.addSignal under the same null rules.
            signals2 = new ArrayList(m.a.a.d.f.a.y(signals, 10));
            for (final Signal signal : (Iterable<Signal>) signals) {
                BigDecimalEither either4;
                final BigDecimal signal2 = signal.getSignal();
                if (signal2 == null) {
                    either4 = null;
                }
                else {
                    either4 = new BigDecimalEither.Success(signal2);
                }
                if (either4 == null) {
                    either4 = new BigDecimalEither.Failure(NullValueException.instance);
                }
                AppHelpers.addSignal(either4, (List)signals2);
            }
        }
        Object f4;
        if (signals2 == null) {
            // The fallback uses the domain Signal entity, not the response model Signal imported
            // at the top.
            f4 = CollectionsKt.listOf(new jp.co.weltalin.android.finance.domain.entity.chart.Signal(new BigDecimalEither.Failure(NullValueException.instance)));
        }
        else {
            f4 = signals2;
        }
        // Arguments are positional: times, SMA info, prices, volumes, RSI, MACD, signals,
        // Bollinger info. The raw List casts check no element types, so a reordering would still
        // compile.
        return new ChartDailyRepository.Response(new ChartDaily(fundTimes, fundSmaInfos, (List) fundPrices2, (List) fundVolumes2, (List) f2, (List) f3, (List)f4, ChartShareFunction.INSTANCE.toBollingerBandsInfoList(fundDailyChartResponse.getFundChart().getChart().getBollingerBandsInfos())));
    }

}
