/*
 * Maps an index chart API response into the domain ChartDaily, wrapped in a ChartDailyRepository
 * response, as an RxJava Function suited to a map step. Dates, SMA, OHLC and Bollinger series are
 * converted by the shared ChartShareFunction singleton. Volume, RSI, MACD and signal series are
 * converted inline, each raw BigDecimal becoming a BigDecimalEither. The response is walked
 * through chained getters, so a null indexChart or chart makes apply throw NullPointerException.
 */
package app.chart.daily.mapping;

import app.presenter.CollectionUtils;
import app.util.AppHelpers;
import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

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
import jp.co.weltalin.android.finance.model.IndexChartResponse;
import jp.co.weltalin.android.finance.model.MACD;
import jp.co.weltalin.android.finance.model.RSI;
import jp.co.weltalin.android.finance.model.Signal;
import jp.co.weltalin.android.finance.model.Volume;

/**
 * Implements the raw Function type, so apply takes and returns Object and callers get no
 * compile-time type checking.
 */
public final class IndexChartDailyMapper implements Function {
    public final ChartDailyDataStore dataStore;

    @Override
    public final Object apply(Object obj) {
        // The cast is unchecked at compile time; any other input type throws ClassCastException
        // here before any mapping starts.
        IndexChartResponse it = (IndexChartResponse) obj;
        ChartShareFunction chartShareFunction = ChartShareFunction.INSTANCE;
        List<DateTime> dataTimeList = chartShareFunction.toDateTimeList(it.getIndexChart().getChart().getDateTimes());
        List<SmaInfo> smaInfoList = chartShareFunction.toSmaInfoList(it.getIndexChart().getChart().getSmaInfos());
        List<Ohlc> ohlcList = chartShareFunction.toOhlcList(it.getIndexChart().getChart().getOhlcs());
        // Null values become failures; a missing series falls back to a single failed entry.
        Iterable volumes = it.getIndexChart().getChart().getVolumes();
        // Leaving the list null when the source is null lets the check below tell an absent series
        // from an empty one: an empty source yields an empty list, not the single failed fallback.
        // The constructor argument is only an initial capacity and never adds elements.
        Iterable volumeList = volumes == null ? null : new ArrayList<>(CollectionUtils.collectionSizeOrDefault(volumes, 10));
        if (volumeList != null) {
            for (Object addVolume : volumes) {
                BigDecimal volume = ((Volume) addVolume).getVolume();
                // Example: source volumes [1200, null] give Success(1200) then
                // Failure(NullValueException.instance), each handed with the target list to
                // AppHelpers.addVolume, which decides what is stored.
                BigDecimalEither either = volume == null
                        ? new BigDecimalEither.Failure(NullValueException.instance)
                        : new BigDecimalEither.Success(volume);
                AppHelpers.addVolume(either, (List<jp.co.weltalin.android.finance.domain.entity.items.Volume>) volumeList);
            }
        }
        // Runs only when the source series was null, since a non-null source always leaves a
        // non-null list.
        if (volumeList == null) {
            volumeList = CollectionUtils.listOf(new jp.co.weltalin.android.finance.domain.entity.items.Volume(new BigDecimalEither.Failure(NullValueException.instance)));
        }
        // RSI follows the same absent-versus-empty rule as volume, with AppHelpers.addRsi filling
        // the list.
        Iterable rsis = it.getIndexChart().getChart().getRsis();
        Iterable rsiList = rsis == null ? null : new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rsis, 10));
        if (rsiList != null) {
            for (Object addRsi : rsis) {
                BigDecimal rsi = ((RSI) addRsi).getRsi();
                BigDecimalEither either = rsi == null
                        ? new BigDecimalEither.Failure(NullValueException.instance)
                        : new BigDecimalEither.Success(rsi);
                AppHelpers.addRsi(either, (List<Rsi>) rsiList);
            }
        }
        if (rsiList == null) {
            rsiList = CollectionUtils.listOf(new Rsi(new BigDecimalEither.Failure(NullValueException.instance)));
        }
        // MACD uses the same pattern; only the macd value of each element is read.
        Iterable macds = it.getIndexChart().getChart().getMacds();
        Iterable macdList = macds == null ? null : new ArrayList<>(CollectionUtils.collectionSizeOrDefault(macds, 10));
        if (macdList != null) {
            for (Object addMacd : macds) {
                BigDecimal macd = ((MACD) addMacd).getMacd();
                BigDecimalEither either = macd == null
                        ? new BigDecimalEither.Failure(NullValueException.instance)
                        : new BigDecimalEither.Success(macd);
                AppHelpers.addMacd(either, (List<Macd>) macdList);
            }
        }
        if (macdList == null) {
            macdList = CollectionUtils.listOf(new Macd(new BigDecimalEither.Failure(NullValueException.instance)));
        }
        // Signal uses the same pattern, with AppHelpers.addSignal filling the list.
        Iterable signals = it.getIndexChart().getChart().getSignals();
        Iterable signalList = signals == null ? null : new ArrayList<>(CollectionUtils.collectionSizeOrDefault(signals, 10));
        if (signalList != null) {
            for (Object addSignal : signals) {
                BigDecimal signal = ((Signal) addSignal).getSignal();
                BigDecimalEither either = signal == null
                        ? new BigDecimalEither.Failure(NullValueException.instance)
                        : new BigDecimalEither.Success(signal);
                AppHelpers.addSignal(either, (List<jp.co.weltalin.android.finance.domain.entity.chart.Signal>) signalList);
            }
        }
        if (signalList == null) {
            signalList = CollectionUtils.listOf(new jp.co.weltalin.android.finance.domain.entity.chart.Signal(new BigDecimalEither.Failure(NullValueException.instance)));
        }
        // Like the first three series, Bollinger data is delegated to ChartShareFunction, so its
        // null handling is defined there rather than here.
        List<BollingerBandsInfo> bollingerBandsInfoList = chartShareFunction.toBollingerBandsInfoList(it.getIndexChart().getChart().getBollingerBandsInfos());
        // The Iterable locals carry no element type, so these casts are unchecked and depend on
        // the add helpers and fallbacks putting only the matching domain type in each list.
        // Arguments follow the ChartDaily constructor order.
        return new ChartDailyRepository.Response(new ChartDaily(dataTimeList, smaInfoList, ohlcList, (List<jp.co.weltalin.android.finance.domain.entity.items.Volume>) volumeList, (List<Rsi>) rsiList, (List<Macd>) macdList, (List<jp.co.weltalin.android.finance.domain.entity.chart.Signal>) signalList, bollingerBandsInfoList));
    }

    public IndexChartDailyMapper(ChartDailyDataStore chartDailyDataStore) {
        this.dataStore = chartDailyDataStore;
    }
}
