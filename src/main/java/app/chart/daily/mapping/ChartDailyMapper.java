/*
 * Converts a US stock chart response into the domain ChartDaily model and returns it inside a
 * daily chart repository response, acting as an RxJava Function. apply reads eight series from the
 * response's chart in turn: date-times, SMA infos, OHLC bars, volumes, RSI, MACD, signals and
 * Bollinger band infos. Each present value becomes a Success wrapper and each null value a Failure
 * holding the shared NullValueException instance, so nulls are recorded rather than dropped. A
 * series that is null as a whole becomes a one-element list of failures, while an empty series
 * stays empty. The eight series are converted independently and then passed together to the
 * ChartDaily constructor.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.presenter.CollectionUtils;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.datasource.chart.ChartDailyDataStore;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBand;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsNumber;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartDaily;
import jp.co.weltalin.android.finance.domain.entity.chart.Lower;
import jp.co.weltalin.android.finance.domain.entity.chart.Macd;
import jp.co.weltalin.android.finance.domain.entity.chart.Ohlc;
import jp.co.weltalin.android.finance.domain.entity.chart.Rsi;
import jp.co.weltalin.android.finance.domain.entity.chart.SigmaPresetEither;
import jp.co.weltalin.android.finance.domain.entity.chart.Sma;
import jp.co.weltalin.android.finance.domain.entity.chart.SmaInfo;
import jp.co.weltalin.android.finance.domain.entity.chart.SmaNumber;
import jp.co.weltalin.android.finance.domain.entity.chart.SmaNumberEither;
import jp.co.weltalin.android.finance.domain.entity.chart.Upper;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice;
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice;
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice;
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.shared.IntEither;
import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository;
import jp.co.weltalin.android.finance.model.BollingerBands;
import jp.co.weltalin.android.finance.model.BollingerBandsInfo;
import jp.co.weltalin.android.finance.model.BollingerBandsSetting;
import jp.co.weltalin.android.finance.model.MACD;
import jp.co.weltalin.android.finance.model.OHLC;
import jp.co.weltalin.android.finance.model.RSI;
import jp.co.weltalin.android.finance.model.SMA;
import jp.co.weltalin.android.finance.model.SMAInfo;
import jp.co.weltalin.android.finance.model.SMASetting;
import jp.co.weltalin.android.finance.model.Signal;
import jp.co.weltalin.android.finance.model.UsStockChartResponse;
import jp.co.weltalin.android.finance.model.Volume;

/**
 * Maps a US stock chart response to the daily chart repository response,
 * substituting failures wherever a value is missing.
 */
public final class ChartDailyMapper implements Function {
    public final ChartDailyDataStore dataStore;

    public ChartDailyMapper(ChartDailyDataStore chartDailyDataStore) {
        this.dataStore = chartDailyDataStore;
    }

    /**
     * RxJava hands in a raw Object, which is cast to UsStockChartResponse first, so any other
     * input type fails with ClassCastException before any mapping happens; the result is returned
     * as Object for the same reason.
     */
    @Override
    public final Object apply(Object obj) {
        UsStockChartResponse usStockChartResponse = (UsStockChartResponse) obj;
        // The chart is fetched again from the response for every series; neither getStockChart nor
        // getChart is null-checked here, so both must be non-null or a NullPointerException ends
        // the mapping.
        Iterable<Date> dateTimes = usStockChartResponse.getStockChart().getChart().getDateTimes();
        List<DateTime> dateTimeList = null;
        if (dateTimes != null) {
            // The number computed from the source only sets the ArrayList's initial capacity, so
            // it affects allocation, not which or how many elements end up in the list.
            dateTimeList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dateTimes, 10));
            for (Date date : dateTimes) {
                // A null date becomes a Failure in place rather than being skipped, so the output
                // keeps one DateTime per source entry: [d1, null, d3] maps to [Success(d1),
                // Failure, Success(d3)].
                DateEither dateEither = date == null ? new DateEither.Failure(NullValueException.instance) : new DateEither.Success(date);
                dateTimeList.add(new DateTime(dateEither));
            }
        }
        // Only a null source reaches this fallback; an empty source leaves dateTimeList as an
        // empty list, so consumers see one placeholder Failure for a missing series but nothing
        // for an empty one.
        if (dateTimeList == null) {
            dateTimeList = CollectionUtils.listOf(new DateTime(new DateEither.Failure(NullValueException.instance)));
        }
        Iterable<SMAInfo> smaInfos = usStockChartResponse.getStockChart().getChart().getSmaInfos();
        List<SmaInfo> smaInfoList = null;
        if (smaInfos != null) {
            smaInfoList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(smaInfos, 10));
            for (SMAInfo smaInfo : smaInfos) {
                SmaInfo mappedSmaInfo = null;
                if (smaInfo != null) {
                    SMASetting settings = smaInfo.getSettings();
                    // The SMA period comes from the settings' number as an int; when the settings
                    // object itself is null the period is recorded as a Failure instead.
                    SmaNumberEither smaNumber = settings == null ? new SmaNumberEither.Failure(NullValueException.instance) : new SmaNumberEither.Success(new SmaNumber(settings.getNumber().intValue()));
                    Iterable<SMA> smas = smaInfo.getSma();
                    List<Sma> smaList = null;
                    if (smas != null) {
                        smaList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(smas, 10));
                        for (SMA sma : smas) {
                            BigDecimal smaValue = sma.getSma();
                            // Each SMA value is wrapped in place, so a point with a null value
                            // still occupies its position in smaList.
                            BigDecimalEither smaEither = smaValue == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(smaValue);
                            smaList.add(new Sma(smaEither));
                        }
                    }
                    // A null SMA series inside an entry is replaced by a single failed Sma, so
                    // every SmaInfo built here carries a non-null, non-empty-or-source-sized list.
                    if (smaList == null) {
                        smaList = CollectionUtils.listOf(new Sma(new BigDecimalEither.Failure(NullValueException.instance)));
                    }
                    mappedSmaInfo = new SmaInfo(smaNumber, smaList);
                }
                // A null entry in the SMA info list becomes a placeholder whose period and single
                // value are both failures, keeping the output the same length and order as the
                // source list.
                if (mappedSmaInfo == null) {
                    SmaNumberEither.Failure failure = new SmaNumberEither.Failure(NullValueException.instance);
                    BigDecimalEither.Failure failure2 = new BigDecimalEither.Failure(NullValueException.instance);
                    mappedSmaInfo = new SmaInfo(failure, CollectionUtils.listOf(new Sma(failure2)));
                }
                smaInfoList.add(mappedSmaInfo);
            }
        }
        // When the response has no SMA info list at all, the result holds exactly one placeholder
        // SmaInfo with a failed period and one failed value.
        if (smaInfoList == null) {
            SmaNumberEither.Failure failure = new SmaNumberEither.Failure(NullValueException.instance);
            BigDecimalEither.Failure failure2 = new BigDecimalEither.Failure(NullValueException.instance);
            smaInfoList = CollectionUtils.listOf(new SmaInfo(failure, CollectionUtils.listOf(new Sma(failure2))));
        }
        Iterable<OHLC> ohlcs = usStockChartResponse.getStockChart().getChart().getOhlcs();
        List<Ohlc> ohlcList = null;
        if (ohlcs != null) {
            ohlcList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(ohlcs, 10));
            for (OHLC ohlc : ohlcs) {
                Ohlc mappedOhlc = null;
                // The four prices are checked independently: a bar with open 10.5 and a null high
                // maps to an Ohlc with Success(10.5) as open and a Failure as high, the rest
                // following their own values.
                if (ohlc != null) {
                    BigDecimal openPrice = ohlc.getOpenPrice();
                    BigDecimalEither openEither = openPrice == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(openPrice);
                    OpenPrice open = new OpenPrice(openEither);
                    BigDecimal highPrice = ohlc.getHighPrice();
                    BigDecimalEither highEither = highPrice == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(highPrice);
                    HighPrice high = new HighPrice(highEither);
                    BigDecimal lowPrice = ohlc.getLowPrice();
                    BigDecimalEither lowEither = lowPrice == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(lowPrice);
                    LowPrice low = new LowPrice(lowEither);
                    BigDecimal closePrice = ohlc.getClosePrice();
                    BigDecimalEither closeEither = closePrice == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(closePrice);
                    ClosePrice close = new ClosePrice(closeEither);
                    mappedOhlc = new Ohlc(open, high, low, close);
                }
                // A null bar is kept as an Ohlc whose four prices are all failures, so bar
                // positions still match the source list.
                if (mappedOhlc == null) {
                    mappedOhlc = new Ohlc(new OpenPrice(new BigDecimalEither.Failure(NullValueException.instance)), new HighPrice(new BigDecimalEither.Failure(NullValueException.instance)), new LowPrice(new BigDecimalEither.Failure(NullValueException.instance)), new ClosePrice(new BigDecimalEither.Failure(NullValueException.instance)));
                }
                ohlcList.add(mappedOhlc);
            }
        }
        // A null OHLC series yields a single all-failure bar; an empty series stays empty.
        if (ohlcList == null) {
            ohlcList = CollectionUtils.listOf(new Ohlc(new OpenPrice(new BigDecimalEither.Failure(NullValueException.instance)), new HighPrice(new BigDecimalEither.Failure(NullValueException.instance)), new LowPrice(new BigDecimalEither.Failure(NullValueException.instance)), new ClosePrice(new BigDecimalEither.Failure(NullValueException.instance))));
        }
        Iterable<Volume> volumes = usStockChartResponse.getStockChart().getChart().getVolumes();
        ArrayList arrayList = null;
        if (volumes != null) {
            arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(volumes, 10));
            for (Volume volume : volumes) {
                // Each volume value is wrapped, then the wrapper and the list are passed to
                // AppHelpers.addVolume; this loop never adds to arrayList directly, so what the
                // list holds comes from that helper.
                BigDecimal volumeValue = volume.getVolume();
                BigDecimalEither volumeEither = volumeValue == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(volumeValue);
                AppHelpers.addVolume(volumeEither, arrayList);
            }
        }
        // The fallback volume is the domain items Volume, written with its full name because the
        // imported Volume is the response model type; the list is raw, so its element type is not
        // checked here.
        List volumeList = arrayList == null ? CollectionUtils.listOf(new jp.co.weltalin.android.finance.domain.entity.items.Volume(new BigDecimalEither.Failure(NullValueException.instance))) : arrayList;
        Iterable<RSI> rsis = usStockChartResponse.getStockChart().getChart().getRsis();
        ArrayList rsiArrayList = null;
        if (rsis != null) {
            // RSI values follow the same pattern as volumes: wrap each value, let
            // AppHelpers.addRsi place it in the list, and fall back to one failed Rsi when the
            // series is null.
            rsiArrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(rsis, 10));
            for (RSI rsi : rsis) {
                BigDecimal rsiValue = rsi.getRsi();
                BigDecimalEither rsiEither = rsiValue == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(rsiValue);
                AppHelpers.addRsi(rsiEither, rsiArrayList);
            }
        }
        List rsiList = rsiArrayList == null ? CollectionUtils.listOf(new Rsi(new BigDecimalEither.Failure(NullValueException.instance))) : rsiArrayList;
        Iterable<MACD> macds = usStockChartResponse.getStockChart().getChart().getMacds();
        ArrayList macdArrayList = null;
        if (macds != null) {
            // MACD values are wrapped the same way and handed to AppHelpers.addMacd together with
            // macdArrayList.
            macdArrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(macds, 10));
            for (MACD macd : macds) {
                BigDecimal macdValue = macd.getMacd();
                BigDecimalEither macdEither = macdValue == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(macdValue);
                AppHelpers.addMacd(macdEither, macdArrayList);
            }
        }
        // A null MACD series becomes a single failed Macd entry.
        List macdList = macdArrayList == null ? CollectionUtils.listOf(new Macd(new BigDecimalEither.Failure(NullValueException.instance))) : macdArrayList;
        Iterable<Signal> signals = usStockChartResponse.getStockChart().getChart().getSignals();
        ArrayList signalArrayList = null;
        if (signals != null) {
            // Signal values follow the same wrap-and-hand-off pattern through
            // AppHelpers.addSignal.
            signalArrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(signals, 10));
            for (Signal signal : signals) {
                BigDecimal signalValue = signal.getSignal();
                BigDecimalEither signalEither = signalValue == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(signalValue);
                AppHelpers.addSignal(signalEither, signalArrayList);
            }
        }
        // The domain Signal is written with its full name because the imported Signal is the
        // response model type.
        List signalList = signalArrayList == null ? CollectionUtils.listOf(new jp.co.weltalin.android.finance.domain.entity.chart.Signal(new BigDecimalEither.Failure(NullValueException.instance))) : signalArrayList;
        Iterable<BollingerBandsInfo> bollingerBandsInfos = usStockChartResponse.getStockChart().getChart().getBollingerBandsInfos();
        ArrayList bollingerBandsInfoArrayList = null;
        if (bollingerBandsInfos != null) {
            bollingerBandsInfoArrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(bollingerBandsInfos, 10));
            for (BollingerBandsInfo bollingerBandsInfo : bollingerBandsInfos) {
                // The domain BollingerBandsInfo and BollingerBandsSetting are written with their
                // full names because the imported classes of the same names are the response
                // models.
                jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo mappedInfo = null;
                if (bollingerBandsInfo != null) {
                    BollingerBandsSetting settings = bollingerBandsInfo.getSettings();
                    jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSetting bollingerBandsSetting = null;
                    if (settings != null) {
                        BollingerBandsSetting.SigmaEnum sigma = settings.getSigma();
                        // There are two routes to a failed sigma: a null sigma skips conversion
                        // entirely, and a non-null sigma whose conversion by
                        // YFinTopActivity.Utils.toSigmaPresetEither returns null; both are caught
                        // by the check below.
                        SigmaPresetEither sigmaPreset = sigma == null ? null : YFinTopActivity.Utils.toSigmaPresetEither(sigma);
                        if (sigmaPreset == null) {
                            sigmaPreset = new SigmaPresetEither.Failure(NullValueException.instance);
                        }
                        Integer number = settings.getNumber();
                        // A null band period becomes an IntEither Failure; otherwise the Integer
                        // is unboxed, so a period of 20 is stored as Success(20).
                        BollingerBandsNumber bollingerBandsNumber = new BollingerBandsNumber(number == null ? new IntEither.Failure(NullValueException.instance) : new IntEither.Success(number.intValue()));
                        bollingerBandsSetting = new jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSetting(sigmaPreset, bollingerBandsNumber);
                    }
                    // Null settings give a setting whose sigma and period are both failures, so
                    // every info built here has a non-null setting.
                    if (bollingerBandsSetting == null) {
                        SigmaPresetEither.Failure failure3 = new SigmaPresetEither.Failure(NullValueException.instance);
                        IntEither.Failure failure4 = new IntEither.Failure(NullValueException.instance);
                        bollingerBandsSetting = new jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSetting(failure3, new BollingerBandsNumber(failure4));
                    }
                    Iterable<BollingerBands> bollingerBands = bollingerBandsInfo.getBollingerBands();
                    List<BollingerBand> bandList = null;
                    if (bollingerBands != null) {
                        bandList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bollingerBands, 10));
                        for (BollingerBands bands : bollingerBands) {
                            // Upper and lower bounds are wrapped independently, so a band with
                            // only an upper value keeps that value and records the lower as a
                            // Failure.
                            BigDecimal upperValue = bands.getUpper();
                            BigDecimalEither upperEither = upperValue == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(upperValue);
                            Upper upper = new Upper(upperEither);
                            BigDecimal lowerValue = bands.getLower();
                            BigDecimalEither lowerEither = lowerValue == null ? new BigDecimalEither.Failure(NullValueException.instance) : new BigDecimalEither.Success(lowerValue);
                            Lower lower = new Lower(lowerEither);
                            bandList.add(new BollingerBand(upper, lower));
                        }
                    }
                    // A null band series inside an entry becomes one band with both bounds failed.
                    if (bandList == null) {
                        bandList = CollectionUtils.listOf(new BollingerBand(new Upper(new BigDecimalEither.Failure(NullValueException.instance)), new Lower(new BigDecimalEither.Failure(NullValueException.instance))));
                    }
                    mappedInfo = new jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo(bollingerBandsSetting, bandList);
                }
                // A null entry in the Bollinger list becomes a placeholder with failed sigma,
                // failed period and one fully failed band, keeping positions aligned with the
                // source.
                if (mappedInfo == null) {
                    mappedInfo = new jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo(new jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSetting(new SigmaPresetEither.Failure(NullValueException.instance), new BollingerBandsNumber(new IntEither.Failure(NullValueException.instance))), CollectionUtils.listOf(new BollingerBand(new Upper(new BigDecimalEither.Failure(NullValueException.instance)), new Lower(new BigDecimalEither.Failure(NullValueException.instance)))));
                }
                bollingerBandsInfoArrayList.add(mappedInfo);
            }
        }
        List bollingerBandsInfoList;
        // A null Bollinger series as a whole is replaced by one info built from the same failed
        // setting and failed band as the per-entry placeholder.
        if (bollingerBandsInfoArrayList == null) {
            SigmaPresetEither.Failure sigmaFailure = new SigmaPresetEither.Failure(NullValueException.instance);
            BollingerBandsNumber bollingerBandsNumber2 = new BollingerBandsNumber(new IntEither.Failure(NullValueException.instance));
            jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSetting bollingerBandsSetting2 = new jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSetting(sigmaFailure, bollingerBandsNumber2);
            Upper upper = new Upper(new BigDecimalEither.Failure(NullValueException.instance));
            Lower lower = new Lower(new BigDecimalEither.Failure(NullValueException.instance));
            bollingerBandsInfoList = CollectionUtils.listOf(new jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsInfo(bollingerBandsSetting2, CollectionUtils.listOf(new BollingerBand(upper, lower))));
        } else {
            bollingerBandsInfoList = bollingerBandsInfoArrayList;
        }
        // The eight lists go to ChartDaily in this order: dates, SMA infos, OHLC, volumes, RSI,
        // MACD, signals, Bollinger infos; their lengths are not compared, so each keeps the length
        // of its own source.
        return new ChartDailyRepository.Response(new ChartDaily(dateTimeList, smaInfoList, ohlcList, volumeList, rsiList, macdList, signalList, bollingerBandsInfoList));
    }
}
