/*
 * Converts a stock chart response into a ChartDaily wrapped in a ChartDailyRepository.Response.
 * ChartShareFunction converts the date, SMA, OHLC and Bollinger series. The volume, RSI, MACD and
 * signal series are handled here with one repeated rule: non-null values become Success, null
 * values become Failure with NullValueException, and an absent series becomes a single-element
 * list holding one Failure. The stored data store is only checked for null.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.presenter.CollectionUtils;
import app.util.AppHelpers;

import jp.co.weltalin.android.finance.data.datasource.chart.ChartDailyDataStore;
import jp.co.weltalin.android.finance.data.datasource.chart.ChartShareFunction;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartDaily;
import jp.co.weltalin.android.finance.domain.entity.chart.Macd;
import jp.co.weltalin.android.finance.domain.entity.chart.Ohlc;
import jp.co.weltalin.android.finance.domain.entity.chart.Rsi;
import jp.co.weltalin.android.finance.domain.entity.chart.SmaInfo;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository;
import jp.co.weltalin.android.finance.model.MACD;
import jp.co.weltalin.android.finance.model.RSI;
import jp.co.weltalin.android.finance.model.Signal;
import jp.co.weltalin.android.finance.model.StockChartResponse;
import jp.co.weltalin.android.finance.model.Volume;
import kotlin.jvm.internal.Intrinsics;

/** Maps a stock chart response to a daily chart; missing series fall back to a single failure value. */
public final class StockChartMapper implements Function {
    /**
     * Null-checked on each apply and not read otherwise.
     */
    public final ChartDailyDataStore dataStore;

    /**
     * The argument must be a StockChartResponse. A wrong type fails the cast, and a null fails the
     * check before any series is read.
     */
    @Override
    public final Object apply(Object obj) {
        ChartDailyDataStore chartDailyDataStore = this.dataStore;
        StockChartResponse stockChartResponse = (StockChartResponse) obj;
        Intrinsics.checkNotNullParameter(chartDailyDataStore, "this$0");
        Intrinsics.checkNotNullExpressionValue(stockChartResponse, "it");
        ChartShareFunction chartShareFunction = ChartShareFunction.INSTANCE;
        // Dates, SMA and OHLC come straight from ChartShareFunction; the single-failure fallback
        // below does not cover them.
        List<DateTime> dateTimeList = chartShareFunction.toDateTimeList(stockChartResponse.getStockChart().getChart().getDateTimes());
        List<SmaInfo> smaInfoList = chartShareFunction.toSmaInfoList(stockChartResponse.getStockChart().getChart().getSmaInfos());
        List<Ohlc> ohlcList = chartShareFunction.toOhlcList(stockChartResponse.getStockChart().getChart().getOhlcs());
        Iterable<Volume> volumes = stockChartResponse.getStockChart().getChart().getVolumes();
        List list = null;
        // list is set before the loop, so a present but empty volume series ends as an empty list
        // and does not get the fallback.
        if (volumes != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(volumes, 10));
            list = arrayList;
            for (Volume volume : volumes) {
                BigDecimal volume2 = volume.getVolume();
                // A missing value becomes a Failure instead of being dropped. Volumes 5 and null
                // reach addVolume as Success(5) and then Failure(NullValueException.INSTANCE).
                BigDecimalEither success = volume2 == null ? null : new BigDecimalEither.Success(volume2);
                if (success == null) {
                    success = new BigDecimalEither.Failure(NullValueException.INSTANCE);
                }
                // The loop passes each wrapped value and the list to addVolume instead of adding
                // to the list itself.
                AppHelpers.addVolume(success, arrayList);
            }
        }
        if (list == null) {
            // A null volume series still yields a list, holding one Volume with a Failure value.
            list = CollectionUtils.singletonList(new jp.co.weltalin.android.finance.domain.entity.items.Volume(new BigDecimalEither.Failure(NullValueException.INSTANCE)));
        }
        // RSI uses the same rule as volume: an absent series falls back to one failing Rsi, and an
        // empty series stays empty.
        Iterable<RSI> rsis = stockChartResponse.getStockChart().getChart().getRsis();
        List list2 = null;
        if (rsis != null) {
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(rsis, 10));
            list2 = arrayList2;
            for (RSI rsi : rsis) {
                BigDecimal rsi2 = rsi.getRsi();
                BigDecimalEither success2 = rsi2 == null ? null : new BigDecimalEither.Success(rsi2);
                if (success2 == null) {
                    success2 = new BigDecimalEither.Failure(NullValueException.INSTANCE);
                }
                AppHelpers.addRsi(success2, arrayList2);
            }
        }
        if (list2 == null) {
            list2 = CollectionUtils.singletonList(new Rsi(new BigDecimalEither.Failure(NullValueException.INSTANCE)));
        }
        // MACD uses the same rule, with each wrapped value going to addMacd.
        Iterable<MACD> macds = stockChartResponse.getStockChart().getChart().getMacds();
        List list3 = null;
        if (macds != null) {
            ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(macds, 10));
            list3 = arrayList3;
            for (MACD macd : macds) {
                BigDecimal macd2 = macd.getMacd();
                BigDecimalEither success3 = macd2 == null ? null : new BigDecimalEither.Success(macd2);
                if (success3 == null) {
                    success3 = new BigDecimalEither.Failure(NullValueException.INSTANCE);
                }
                AppHelpers.addMacd(success3, arrayList3);
            }
        }
        if (list3 == null) {
            list3 = CollectionUtils.singletonList(new Macd(new BigDecimalEither.Failure(NullValueException.INSTANCE)));
        }
        // Signals use the same rule. Their fallback is the domain Signal type, not the imported
        // response model Signal.
        Iterable<Signal> signals = stockChartResponse.getStockChart().getChart().getSignals();
        List list4 = null;
        if (signals != null) {
            ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(signals, 10));
            list4 = arrayList4;
            for (Signal signal : signals) {
                BigDecimal signal2 = signal.getSignal();
                BigDecimalEither success4 = signal2 == null ? null : new BigDecimalEither.Success(signal2);
                if (success4 == null) {
                    success4 = new BigDecimalEither.Failure(NullValueException.INSTANCE);
                }
                AppHelpers.addSignal(success4, arrayList4);
            }
        }
        if (list4 == null) {
            list4 = CollectionUtils.singletonList(new jp.co.weltalin.android.finance.domain.entity.chart.Signal(new BigDecimalEither.Failure(NullValueException.INSTANCE)));
        }
        // The Bollinger bands are left wholly to ChartShareFunction, with no inline fallback.
        List<BollingerBandsInfo> bollingerBandsInfoList = ChartShareFunction.INSTANCE.toBollingerBandsInfoList(stockChartResponse.getStockChart().getChart().getBollingerBandsInfos());
        // The lists are raw and positional: dates, SMA, OHLC, volume, RSI, MACD, signal,
        // Bollinger. Swapping any two of the inline lists would go unnoticed at compile time.
        ChartDaily chartDaily = new ChartDaily(dateTimeList, smaInfoList, ohlcList, list, list2, list3, list4, bollingerBandsInfoList);
        return new ChartDailyRepository.Response(chartDaily);
    }

    /**
     * The reference is stored without a check; a null surfaces only when apply runs.
     */
    public StockChartMapper(ChartDailyDataStore chartDailyDataStore) {
        this.dataStore = chartDailyDataStore;
    }
}
