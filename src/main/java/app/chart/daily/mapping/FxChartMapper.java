/*
 * Converts an FX chart response into an FxChartRepository.Response wrapping a domain FxChart, as
 * an RxJava function. Date times, SMA info, OHLC and Bollinger band series go through the shared
 * ChartShareFunction.INSTANCE converters. Volumes, RSI, MACD and signals are converted inline with
 * one repeated pattern. In that pattern each raw BigDecimal becomes a BigDecimalEither: Success
 * for a value, or Failure carrying the shared NullValueException.instance for null. A series
 * absent from the response becomes a one-element list holding such a Failure.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.presenter.CollectionUtils;
import jp.co.weltalin.android.finance.data.datasource.chart.ChartShareFunction;
import jp.co.weltalin.android.finance.data.datasource.chart.FxChartDataStore;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo;
import jp.co.weltalin.android.finance.domain.entity.chart.Macd;
import jp.co.weltalin.android.finance.domain.entity.chart.Ohlc;
import jp.co.weltalin.android.finance.domain.entity.chart.Rsi;
import jp.co.weltalin.android.finance.domain.entity.chart.SmaInfo;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChart;
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository;
import jp.co.weltalin.android.finance.model.FxChartResponse;
import jp.co.weltalin.android.finance.model.MACD;
import jp.co.weltalin.android.finance.model.RSI;
import jp.co.weltalin.android.finance.model.Signal;
import jp.co.weltalin.android.finance.model.Volume;
import app.util.AppHelpers;

public final class FxChartMapper implements Function {

    public final FxChartDataStore dataStore;

    public FxChartMapper(FxChartDataStore fxChartDataStore) {
        this.dataStore = fxChartDataStore;
    }

    @Override
    public final Object apply(Object obj) {
        // Function is implemented raw, so the argument is cast here; anything other than an
        // FxChartResponse throws ClassCastException.
        FxChartResponse fxChartResponse = (FxChartResponse) obj;
        ChartShareFunction chartShareFunction = ChartShareFunction.INSTANCE;
        // Every series is read through getStockChart().getChart() with no null check, so the
        // response must carry both levels.
        List<DateTime> dateTimeList = chartShareFunction.toDateTimeList(fxChartResponse.getStockChart().getChart().getDateTimes());
        List<SmaInfo> smaInfoList = chartShareFunction.toSmaInfoList(fxChartResponse.getStockChart().getChart().getSmaInfos());
        List<Ohlc> ohlcList = chartShareFunction.toOhlcList(fxChartResponse.getStockChart().getChart().getOhlcs());

        // Missing series fall back to a single entry holding a failure
        Iterable volumes = fxChartResponse.getStockChart().getChart().getVolumes();
        // Stays null only when the response has no volume series; an empty series leaves it as an
        // empty list.
        List<jp.co.weltalin.android.finance.domain.entity.items.Volume> volumeList = null;
        if (volumes != null) {
            ArrayList volumeItems = new ArrayList<>(CollectionUtils.capacityFor(volumes, 10));
            for (Volume volume : (Iterable<Volume>) volumes) {
                BigDecimal value = volume.getVolume();
                BigDecimalEither either;
                // A missing value keeps its place as a Failure rather than being skipped; for
                // values 5, null, 7 the helper receives Success(5), Failure, Success(7) in that
                // order.
                if (value == null) {
                    either = new BigDecimalEither.Failure(NullValueException.instance);
                } else {
                    either = new BigDecimalEither.Success(value);
                }
                AppHelpers.addVolume(either, volumeItems);
            }
            volumeList = volumeItems;
        }
        // True only for an absent series, since an empty one has already produced a non-null list;
        // the replacement is one Failure volume, not an empty list.
        if (volumeList == null) {
            volumeList = CollectionUtils.singletonList(new jp.co.weltalin.android.finance.domain.entity.items.Volume(new BigDecimalEither.Failure(NullValueException.instance)));
        }

        // RSI values follow the same wrapping and one-Failure fallback as volumes, and each
        // wrapped value is passed to AppHelpers.addRsi.
        Iterable rsis = fxChartResponse.getStockChart().getChart().getRsis();
        List<Rsi> rsiList = null;
        if (rsis != null) {
            ArrayList rsiItems = new ArrayList<>(CollectionUtils.capacityFor(rsis, 10));
            for (RSI rsi : (Iterable<RSI>) rsis) {
                BigDecimal value = rsi.getRsi();
                BigDecimalEither either;
                if (value == null) {
                    either = new BigDecimalEither.Failure(NullValueException.instance);
                } else {
                    either = new BigDecimalEither.Success(value);
                }
                AppHelpers.addRsi(either, rsiItems);
            }
            rsiList = rsiItems;
        }
        if (rsiList == null) {
            rsiList = CollectionUtils.singletonList(new Rsi(new BigDecimalEither.Failure(NullValueException.instance)));
        }

        // MACD values follow the same pattern, with AppHelpers.addMacd receiving each wrapped
        // value.
        Iterable macds = fxChartResponse.getStockChart().getChart().getMacds();
        List<Macd> macdList = null;
        if (macds != null) {
            ArrayList macdItems = new ArrayList<>(CollectionUtils.capacityFor(macds, 10));
            for (MACD macd : (Iterable<MACD>) macds) {
                BigDecimal value = macd.getMacd();
                BigDecimalEither either;
                if (value == null) {
                    either = new BigDecimalEither.Failure(NullValueException.instance);
                } else {
                    either = new BigDecimalEither.Success(value);
                }
                AppHelpers.addMacd(either, macdItems);
            }
            macdList = macdItems;
        }
        if (macdList == null) {
            macdList = CollectionUtils.singletonList(new Macd(new BigDecimalEither.Failure(NullValueException.instance)));
        }

        // Signal values follow the same pattern; the domain Signal type is written out in full
        // because the response model Signal holds the short imported name.
        Iterable signals = fxChartResponse.getStockChart().getChart().getSignals();
        List<jp.co.weltalin.android.finance.domain.entity.chart.Signal> signalList = null;
        if (signals != null) {
            ArrayList signalItems = new ArrayList<>(CollectionUtils.capacityFor(signals, 10));
            for (Signal signal : (Iterable<Signal>) signals) {
                BigDecimal value = signal.getSignal();
                BigDecimalEither either;
                if (value == null) {
                    either = new BigDecimalEither.Failure(NullValueException.instance);
                } else {
                    either = new BigDecimalEither.Success(value);
                }
                AppHelpers.addSignal(either, signalItems);
            }
            signalList = signalItems;
        }
        if (signalList == null) {
            signalList = CollectionUtils.singletonList(new jp.co.weltalin.android.finance.domain.entity.chart.Signal(new BigDecimalEither.Failure(NullValueException.instance)));
        }

        // Bollinger bands, like dates, SMA and OHLC, get no local fallback here; how a missing
        // series is handled is left to ChartShareFunction.
        List<BollingerBandsInfo> bollingerBandsInfoList = chartShareFunction.toBollingerBandsInfoList(fxChartResponse.getStockChart().getChart().getBollingerBandsInfos());
        // Series are passed to FxChart positionally: date times, SMA, OHLC, volume, RSI, MACD,
        // signal, Bollinger bands.
        return new FxChartRepository.Response(new FxChart(dateTimeList, smaInfoList, ohlcList, volumeList, rsiList, macdList, signalList, bollingerBandsInfoList));
    }
}
