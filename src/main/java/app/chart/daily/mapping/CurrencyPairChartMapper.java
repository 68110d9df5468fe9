/*
 * Converts a currency-pair daily chart response into a ChartDailyRepository.Response. It
 * implements RxJava's Function, so apply can serve as a mapping step. Date-times, SMA info, OHLC
 * prices and Bollinger band info are converted whole by ChartShareFunction. The volume, RSI, MACD
 * and signal series are walked element by element here. Each reading is wrapped in
 * BigDecimalEither, as Success for a present value or Failure holding the shared
 * NullValueException for a null one, and is handed with the list being built to an AppHelpers add
 * method. All eight series are then packed positionally into one ChartDaily.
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
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository;
import jp.co.weltalin.android.finance.model.CurrencyPairChartResponse;
import jp.co.weltalin.android.finance.model.MACD;
import jp.co.weltalin.android.finance.model.RSI;
import jp.co.weltalin.android.finance.model.Signal;
import jp.co.weltalin.android.finance.model.Volume;
import kotlin.collections.CollectionsKt;

/**
 * Raw Function, so apply takes and returns Object; the input is cast inside and callers get the
 * response back as Object.
 */
public final class CurrencyPairChartMapper implements Function {

    public final ChartDailyDataStore dataStore;

    public CurrencyPairChartMapper(final ChartDailyDataStore dataStore) {
        this.dataStore = dataStore;
    }

    // Null values and missing series are mapped to single Failure entries.
    @Override
    public final Object apply(final Object o) {
        // Any other input type fails here with ClassCastException; every later read goes through
        // getCurrencyPairChart().getChart().
        final CurrencyPairChartResponse currencyPairChartResponse = (CurrencyPairChartResponse) o;

        // Stays null unless the response carries a volumes series, and that null is what later
        // selects the fallback; a present but empty series leaves an empty list, not the fallback.
        List<jp.co.weltalin.android.finance.domain.entity.items.Volume> currencyPairVolumes = null;
        List<DateTime> currencyPairTimes = ChartShareFunction.INSTANCE.toDateTimeList(currencyPairChartResponse.getCurrencyPairChart().getChart().getDateTimes());
        List<SmaInfo> currencyPairSmaInfos = ChartShareFunction.INSTANCE.toSmaInfoList(currencyPairChartResponse.getCurrencyPairChart().getChart().getSmaInfos());
        // Prices pass through ChartShareFunction unchanged in shape, so no per-element Failure
        // handling happens here for them.
        final List<Ohlc> currencyPairPrices = ChartShareFunction.INSTANCE.toOhlcList(currencyPairChartResponse.getCurrencyPairChart().getChart().getOhlcs());
        final Iterable volumes = currencyPairChartResponse.getCurrencyPairChart().getChart().getVolumes();
        if (volumes != null) {
            currencyPairVolumes = new ArrayList<jp.co.weltalin.android.finance.domain.entity.items.Volume>(m.a.a.d.f.a.y(volumes, 10));
            final Iterator iterator = volumes.iterator();
            while (iterator.hasNext()) {
                final Volume volume = (Volume) iterator.next();
                BigDecimalEither volume2;
                // Only the series reference is null-checked, so a null element in the series would
                // throw NullPointerException at getVolume.
                final BigDecimal volume3 = volume.getVolume();
                // Two steps pick the wrapper: a null reading first leaves volume2 null, then the
                // next check turns that into Failure; readings [100, null] give Success(100) and
                // then Failure(NullValueException.instance).
                if (volume3 == null) {
                    volume2 = null;
                } else {
                    volume2 = new BigDecimalEither.Success(volume3);
                }
                if (volume2 == null) {
                    volume2 = new BigDecimalEither.Failure(NullValueException.instance);
                }
                // The list is passed to the helper rather than appended to here, so what
                // currencyPairVolumes ends up holding depends on AppHelpers.addVolume.
                AppHelpers.addVolume(volume2, (List) currencyPairVolumes);
            }
        }
        Object volumes2;
        // Reached only when the volumes series was absent.
        if (currencyPairVolumes == null) {
            volumes2 = CollectionsKt.listOf(new jp.co.weltalin.android.finance.domain.entity.items.Volume(new BigDecimalEither.Failure(NullValueException.instance)));
        } else {
            volumes2 = currencyPairVolumes;
        }
        final Iterable rsis = currencyPairChartResponse.getCurrencyPairChart().getChart().getRsis();
        // Declared as Object so the raw ArrayList and the listOf fallback can flow through the
        // same variables.
        Object o2 = null;
        if (rsis != null) {
            o2 = new ArrayList(m.a.a.d.f.a.y(rsis, 10));
            // Same wrap-and-hand-off pattern as volumes, with AppHelpers.addRsi; a null element
            // would again throw at getRsi.
            for (final RSI rsi : (Iterable<RSI>) rsis) {
                BigDecimalEither either;
                final BigDecimal rsi2 = rsi.getRsi();
                if (rsi2 == null) {
                    either = null;
                } else {
                    either = new BigDecimalEither.Success(rsi2);
                }
                if (either == null) {
                    either = new BigDecimalEither.Failure(NullValueException.instance);
                }
                AppHelpers.addRsi(either, (List) o2);
            }
        }
        Object f2;
        // An absent RSI series becomes one Rsi holding Failure, keeping the list non-empty.
        if (o2 == null) {
            f2 = CollectionsKt.listOf(new Rsi(new BigDecimalEither.Failure(NullValueException.instance)));
        } else {
            f2 = o2;
        }
        final Iterable macds = currencyPairChartResponse.getCurrencyPairChart().getChart().getMacds();
        Object o3 = null;
        if (macds != null) {
            // MACD values follow the same rules: Success for a present value, Failure for null,
            // and a single Macd Failure when the series is absent.
            o3 = new ArrayList(m.a.a.d.f.a.y(macds, 10));
            for (final MACD macd : (Iterable<MACD>) macds) {
                BigDecimalEither either2;
                final BigDecimal macd2 = macd.getMacd();
                if (macd2 == null) {
                    either2 = null;
                } else {
                    either2 = new BigDecimalEither.Success(macd2);
                }
                if (either2 == null) {
                    either2 = new BigDecimalEither.Failure(NullValueException.instance);
                }
                AppHelpers.addMacd(either2, (List) o3);
            }
        }
        Object f3;
        if (o3 == null) {
            f3 = CollectionsKt.listOf(new Macd(new BigDecimalEither.Failure(NullValueException.instance)));
        } else {
            f3 = o3;
        }
        final Iterable signals = currencyPairChartResponse.getCurrencyPairChart().getChart().getSignals();
        Object o4 = null;
        if (signals != null) {
            // Signals use the same pattern; the fallback below is the domain Signal entity, not
            // the response model Signal imported at the top.
            o4 = new ArrayList(m.a.a.d.f.a.y(signals, 10));
            for (final Signal signal : (Iterable<Signal>) signals) {
                BigDecimalEither either3;
                final BigDecimal signal2 = signal.getSignal();
                if (signal2 == null) {
                    either3 = null;
                } else {
                    either3 = new BigDecimalEither.Success(signal2);
                }
                if (either3 == null) {
                    either3 = new BigDecimalEither.Failure(NullValueException.instance);
                }
                AppHelpers.addSignal(either3, (List) o4);
            }
        }
        Object f4;
        if (o4 == null) {
            f4 = CollectionsKt.listOf(new jp.co.weltalin.android.finance.domain.entity.chart.Signal(new BigDecimalEither.Failure(NullValueException.instance)));
        } else {
            f4 = o4;
        }
        // ChartDaily takes its series by position: times, SMA info, prices, volumes, RSI, MACD,
        // signals, then Bollinger info. The raw List casts check no element types, so swapping two
        // arguments would still compile.
        return new ChartDailyRepository.Response(new ChartDaily(currencyPairTimes, currencyPairSmaInfos, currencyPairPrices, (List) volumes2, (List) f2, (List) f3, (List) f4, ChartShareFunction.INSTANCE.toBollingerBandsInfoList(currencyPairChartResponse.getCurrencyPairChart().getChart().getBollingerBandsInfos())));
    }

}
