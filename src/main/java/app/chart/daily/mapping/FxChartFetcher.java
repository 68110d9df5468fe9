/*
 * builds one FX chart request from the pair code, time frame and technical setting held in
 * timeFrameFxChart, sends it to the FX chart infrastructure taken from dataStore, and passes the
 * result through k with an FxChartMapper built from the same dataStore. apply ignores its
 * argument, so every call repeats the same request from the two constructor fields. The technical
 * setting is checked again for each parameter: Empty makes all five technical parameters null,
 * Specify turns each into a list or a flag, and any other value throws
 * NoWhenBranchMatchedException before the infrastructure is called.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.datasource.chart.FxChartDataStore;
import jp.co.weltalin.android.finance.data.datasource.fx.FxTimeFrameType;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxChartInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSettingQuery;
import jp.co.weltalin.android.finance.domain.entity.chart.SmaNumber;
import jp.co.weltalin.android.finance.domain.entity.chart.TechnicalChartSetting;
import jp.co.weltalin.android.finance.domain.entity.fx.chart.FxChartTimeFrame;
import jp.co.weltalin.android.finance.domain.entity.fx.chart.TimeFrameFxChart;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * usable as an RxJava Function whose input value is never read, so it can be plugged into a chain
 * only to trigger the FX request
 */
public final class FxChartFetcher implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository.Response>> {

    /**
     * source of the FX chart infrastructure and also the argument of the FxChartMapper, so the
     * request and its mapper use one store
     */
    public final FxChartDataStore dataStore;

    /**
     * supplies pair code, time frame and technical setting; both fields are final, so a different
     * chart needs a new fetcher
     */
    public final TimeFrameFxChart timeFrameFxChart;

    public FxChartFetcher(FxChartDataStore dataStore, TimeFrameFxChart timeFrameFxChart) {
        this.dataStore = dataStore;
        this.timeFrameFxChart = timeFrameFxChart;
    }

    /**
     * works through the settings in a fixed order (code, time frame, SMA, MACD flag, RSI flag,
     * Bollinger numbers, Bollinger sigmas), and any unmatched case throws before a request exists
     */
    @Override
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository.Response> apply(Object obj) {
        FxChartInfrastructure fxChartInfrastructure = dataStore.getFxChartInfrastructure();
        String code = timeFrameFxChart.getFxPairCode().getValue();
        FxChartTimeFrame timeFrame = timeFrameFxChart.getFxChartTimeFrame();
        // maps the chart time frame to the request time frame type
        FxTimeFrameType timeFrameType;
        // dispatch is by ordinal, so the cases follow the declaration order of FxChartTimeFrame;
        // reordering or inserting constants there shifts every mapping, e.g. ordinal 5 selects
        // OneDay
        switch (timeFrame.ordinal()) {
            case 0:
                timeFrameType = FxTimeFrameType.OneMinutely;
                break;
            case 1:
                timeFrameType = FxTimeFrameType.FiveMinutely;
                break;
            case 2:
                timeFrameType = FxTimeFrameType.FifteenMinutely;
                break;
            case 3:
                timeFrameType = FxTimeFrameType.ThirtyMinutely;
                break;
            case 4:
                timeFrameType = FxTimeFrameType.OneHour;
                break;
            case 5:
                timeFrameType = FxTimeFrameType.OneDay;
                break;
            case 6:
                timeFrameType = FxTimeFrameType.OneWeekly;
                break;
            case 7:
                timeFrameType = FxTimeFrameType.OneMonthly;
                break;
            // an ordinal above 7 stops here with NoWhenBranchMatchedException, so no request is
            // sent for an unmapped time frame
            default:
                throw new NoWhenBranchMatchedException();
        }
        // the infrastructure receives the string form of the type, not the enum
        String timeFrameValue = timeFrameType.getValue();
        ArrayList<Integer> smaNumbers;
        // Empty sends null for the SMA list; Specify sends one Integer per SmaNumber in iteration
        // order, so a Specify with no SMAs sends an empty list rather than null
        if (Intrinsics.areEqual(timeFrameFxChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
            smaNumbers = null;
        } else {
            if (!(timeFrameFxChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify)) {
                throw new NoWhenBranchMatchedException();
            }
            Iterable smaSettings = ((TechnicalChartSetting.Specify) timeFrameFxChart.getTechnicalChartSetting()).getSmaNumbers();
            smaNumbers = new ArrayList<>(m.a.a.d.f.a.y(smaSettings, 10));
            for (SmaNumber smaNumber : (Iterable<SmaNumber>) smaSettings) {
                smaNumbers.add(Integer.valueOf(smaNumber.getValue()));
            }
        }
        // MACD flag: the enabled field of the Specify setting's MACD setting, or null for Empty,
        // so the request can tell "not set" from false
        Boolean primaryEnabled;
        if (timeFrameFxChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
            primaryEnabled = ((TechnicalChartSetting.Specify) timeFrameFxChart.getTechnicalChartSetting()).getMacdSetting().enabled;
        } else {
            if (!Intrinsics.areEqual(timeFrameFxChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            primaryEnabled = null;
        }
        // RSI flag, chosen the same way as the MACD flag but from the RSI setting
        Boolean secondaryEnabled;
        if (timeFrameFxChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
            secondaryEnabled = ((TechnicalChartSetting.Specify) timeFrameFxChart.getTechnicalChartSetting()).getRsiSetting().enabled;
        } else {
            if (!Intrinsics.areEqual(timeFrameFxChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            secondaryEnabled = null;
        }
        // one Integer per Bollinger setting from getNumber, or null for Empty
        ArrayList<Integer> bollingerBandsNumbers;
        if (timeFrameFxChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
            Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameFxChart.getTechnicalChartSetting()).getBollingerBandsSettings();
            bollingerBandsNumbers = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
            for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                bollingerBandsNumbers.add(Integer.valueOf(query.getNumber()));
            }
        } else {
            if (!Intrinsics.areEqual(timeFrameFxChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            bollingerBandsNumbers = null;
        }
        // starts as null so the Empty case needs no assignment; both Bollinger lists walk the same
        // settings in the same order, so position i in each list describes one band
        ArrayList<String> bollingerBandsTypes = null;
        if (timeFrameFxChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
            Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameFxChart.getTechnicalChartSetting()).getBollingerBandsSettings();
            bollingerBandsTypes = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
            for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                // sigma goes out as its one-based ordinal in text, e.g. ordinal 0 gives "1" and
                // ordinal 2 gives "3", so reordering the sigma enum changes what is sent
                bollingerBandsTypes.add(String.valueOf(query.getSigma().ordinal() + 1));
            }
        } else if (!Intrinsics.areEqual(timeFrameFxChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // arguments are positional and code and timeFrameValue are both strings, so swapping them
        // would still compile; the FX request carries no date range
        return fxChartInfrastructure.getFxChart(code, timeFrameValue, smaNumbers, primaryEnabled, secondaryEnabled,
            bollingerBandsNumbers, bollingerBandsTypes).k(new FxChartMapper(dataStore));
    }
}
