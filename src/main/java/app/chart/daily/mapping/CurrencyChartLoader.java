/*
 * Turns a time-frame chart request into a currency chart call. apply reads the code, time frame,
 * date range and technical settings from the stored TimeFrameChart, converts each one into a plain
 * query value, and passes them in a fixed order to the currency chart infrastructure held by the
 * data store. It then calls k on that result with a CurrencyPairChartMapper built on the same data
 * store, and returns what k returns. The argument to apply is only cast to Unit, so every request
 * input comes from the two fields set in the constructor.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;

import app.presenter.CollectionUtils;

import jp.co.weltalin.android.finance.data.datasource.chart.ChartDailyDataStore;
import jp.co.weltalin.android.finance.data.datasource.chart.TimeFrameType;
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyChartInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSettingQuery;
import jp.co.weltalin.android.finance.domain.entity.chart.SmaNumber;
import jp.co.weltalin.android.finance.domain.entity.chart.TechnicalChartSetting;
import jp.co.weltalin.android.finance.domain.entity.chart.TimeFrameChart;
import jp.co.weltalin.android.finance.domain.entity.utils.SettingDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Requests the currency chart for the given time frame and maps the response to a daily chart. */
public final class CurrencyChartLoader implements Function {
    /**
     * Supplies the currency chart infrastructure and the shared date format, and is passed on to
     * the CurrencyPairChartMapper.
     */
    public final ChartDailyDataStore dataStore;
    /**
     * Read on every apply; whether each of its settings is Specify or Empty decides which query
     * values are null.
     */
    public final TimeFrameChart timeFrameChart;

    /**
     * Every setting below has exactly two handled cases: Specify yields a value and Empty yields
     * null. Any other subtype throws NoWhenBranchMatchedException before the request is made.
     */
    @Override
    public final Object apply(Object obj) {
        String settingDate;
        String settingDate2;
        ArrayList arrayList;
        Boolean bool;
        Boolean bool2;
        ArrayList arrayList2;
        ArrayList arrayList3;
        ChartDailyDataStore chartDailyDataStore = this.dataStore;
        TimeFrameChart timeFrameChart2 = this.timeFrameChart;
        Unit unit = (Unit) obj;
        // Both checks fail fast when the constructor received null, before the infrastructure is
        // touched.
        Intrinsics.checkNotNullParameter(chartDailyDataStore, "this$0");
        Intrinsics.checkNotNullParameter(timeFrameChart2, "$timeFrameChart");
        CurrencyChartInfrastructure currencyChartInfrastructure = chartDailyDataStore.getCurrencyChartInfrastructure();
        String code = timeFrameChart2.getCode().getValue();
        // The chart time frame is converted through TimeFrameType and sent as that type's string
        // value.
        String str = TimeFrameType.Companion.toTimeFrameType(timeFrameChart2.getChartTimeFrame()).getValue();
        SettingDate startDate = timeFrameChart2.getRangeSetting().getFromDate();
        // A specified start date is formatted with the data store's shared date format. Empty
        // sends null for the start date.
        if (startDate instanceof SettingDate.Specify) {
            settingDate = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) startDate).getValue());
        } else if (Intrinsics.areEqual(startDate, SettingDate.Empty.INSTANCE)) {
            settingDate = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The end date follows the same rule as the start date but is decided on its own, so
        // either end of the range can be left open.
        SettingDate endDate = timeFrameChart2.getRangeSetting().getToDate();
        if (endDate instanceof SettingDate.Specify) {
            settingDate2 = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) endDate).getValue());
        } else if (Intrinsics.areEqual(endDate, SettingDate.Empty.INSTANCE)) {
            settingDate2 = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        TechnicalChartSetting technicalChartSetting = timeFrameChart2.getTechnicalChartSetting();
        // Under Specify, the SMA periods are collected as Integers in iteration order. Under
        // Empty, the whole list is null, not an empty list.
        if (technicalChartSetting instanceof TechnicalChartSetting.Specify) {
            Iterable<SmaNumber> iterable = ((TechnicalChartSetting.Specify) technicalChartSetting).getSmaNumbers();
            // sizeOrDefault only sets the ArrayList's initial capacity, so the 10 never changes
            // the list's contents.
            arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (SmaNumber smaNumber : iterable) {
                arrayList.add(Integer.valueOf(smaNumber.getValue()));
            }
        } else if (Intrinsics.areEqual(technicalChartSetting, TechnicalChartSetting.Empty.INSTANCE)) {
            arrayList = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The technical setting is read again for each indicator. Because every branch yields null
        // under Empty, an Empty setting sends null for all five indicator arguments.
        TechnicalChartSetting technicalChartSetting2 = timeFrameChart2.getTechnicalChartSetting();
        if (technicalChartSetting2 instanceof TechnicalChartSetting.Specify) {
            // The MACD and RSI enabled flags are passed as Boolean objects, so null stays
            // available for the Empty case.
            bool = ((TechnicalChartSetting.Specify) technicalChartSetting2).getMacdSetting().enabled;
        } else if (Intrinsics.areEqual(technicalChartSetting2, TechnicalChartSetting.Empty.INSTANCE)) {
            bool = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        TechnicalChartSetting technicalChartSetting3 = timeFrameChart2.getTechnicalChartSetting();
        if (technicalChartSetting3 instanceof TechnicalChartSetting.Specify) {
            bool2 = ((TechnicalChartSetting.Specify) technicalChartSetting3).getRsiSetting().enabled;
        } else if (Intrinsics.areEqual(technicalChartSetting3, TechnicalChartSetting.Empty.INSTANCE)) {
            bool2 = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        TechnicalChartSetting technicalChartSetting4 = timeFrameChart2.getTechnicalChartSetting();
        // The Bollinger numbers here and the sigma strings below come from two separate walks over
        // the same settings. Entry i in each list belongs to the same setting as long as the
        // iterable returns the same order both times.
        if (technicalChartSetting4 instanceof TechnicalChartSetting.Specify) {
            Iterable<BollingerBandsSettingQuery> iterable2 = ((TechnicalChartSetting.Specify) technicalChartSetting4).getBollingerBandsSettings();
            arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
            for (BollingerBandsSettingQuery bollingerBandsSettingQuery : iterable2) {
                arrayList2.add(Integer.valueOf(bollingerBandsSettingQuery.getNumber()));
            }
        } else if (Intrinsics.areEqual(technicalChartSetting4, TechnicalChartSetting.Empty.INSTANCE)) {
            arrayList2 = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        TechnicalChartSetting technicalChartSetting5 = timeFrameChart2.getTechnicalChartSetting();
        if (technicalChartSetting5 instanceof TechnicalChartSetting.Specify) {
            Iterable<BollingerBandsSettingQuery> iterable3 = ((TechnicalChartSetting.Specify) technicalChartSetting5).getBollingerBandsSettings();
            arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(iterable3, 10));
            for (BollingerBandsSettingQuery bollingerBandsSettingQuery2 : iterable3) {
                // Sigma is sent as its enum ordinal plus one, written as text. The first constant
                // (ordinal 0) becomes "1" and the second becomes "2".
                arrayList3.add(String.valueOf(bollingerBandsSettingQuery2.getSigma().ordinal() + 1));
            }
        } else if (Intrinsics.areEqual(technicalChartSetting5, TechnicalChartSetting.Empty.INSTANCE)) {
            arrayList3 = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The arguments are positional. The two dates share a type, as do several of the lists, so
        // swapping them still compiles. The order is code, time frame, from, to, SMA periods, MACD
        // flag, RSI flag, Bollinger numbers, sigma strings.
        return currencyChartInfrastructure.getCurrencyChart(code, str, settingDate, settingDate2, arrayList, bool, bool2, arrayList2, arrayList3).k(new CurrencyPairChartMapper(chartDailyDataStore));
    }

    /**
     * Stores both references without checking them; a null only shows up when apply runs.
     */
    public CurrencyChartLoader(ChartDailyDataStore chartDailyDataStore, TimeFrameChart timeFrameChart2) {
        this.dataStore = chartDailyDataStore;
        this.timeFrameChart = timeFrameChart2;
    }
}
