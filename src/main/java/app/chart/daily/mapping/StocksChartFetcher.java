/*
 * chooses one chart request from the stocks type of timeFrameChart and returns its result. Funds,
 * listed stocks and US stocks are requested directly: each of these branches formats the optional
 * date range, turns the technical setting into SMA, MACD, RSI and Bollinger parameters, calls its
 * infrastructure from dataStore and passes the result on with a mapper built from dataStore. Index
 * types and currency instead call runSystemTask on the system infrastructure and hand dataStore
 * and timeFrameChart to IndexChartLoader or CurrencyChartLoader. apply ignores its argument; a
 * type outside the listed ones throws a plain Exception, and a fund time frame past the first
 * three ordinals throws NoWhenBranchMatchedException.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.datasource.chart.ChartDailyDataStore;
import jp.co.weltalin.android.finance.data.datasource.chart.TimeFrameType;
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockChartInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockChartInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.BollingerBandsSettingQuery;
import jp.co.weltalin.android.finance.domain.entity.chart.SmaNumber;
import jp.co.weltalin.android.finance.domain.entity.chart.TechnicalChartSetting;
import jp.co.weltalin.android.finance.domain.entity.chart.TimeFrameChart;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.entity.utils.SettingDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * holds only its two constructor arguments, so one instance always issues the request for the same
 * chart, whatever value apply receives
 */
public final class StocksChartFetcher implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository.Response>> {

    /**
     * supplies stocks type, code, chart time frame, date range and technical setting; every branch
     * reads it, and the loader branches pass it on whole
     */
    public final TimeFrameChart timeFrameChart;
    /**
     * gives each branch its infrastructure and the shared date format, and is passed to every
     * mapper and loader
     */
    public final ChartDailyDataStore dataStore;

    public StocksChartFetcher(TimeFrameChart timeFrameChart, ChartDailyDataStore dataStore) {
        this.timeFrameChart = timeFrameChart;
        this.dataStore = dataStore;
    }

    /**
     * branches are tried in order: fund, index types, listed stock types, currency, then US types;
     * each branch that does not throw assigns apply, and the single return at the end hands it
     * back
     */
    @Override
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository.Response> apply(Object obj) throws Exception {
        // compared with Intrinsics.areEqual against the INSTANCE values, so matching is by equals;
        // a value equal to none of them reaches the final else
        StocksType stocksType = timeFrameChart.getStocksType();
        k.b.a.b.i_2 apply;
        if (Intrinsics.areEqual(stocksType, StocksType.FUND.INSTANCE)) {
            int ordinal;
            // fund charts split on the time frame ordinal: 0 goes to the daily request, 1 and 2 to
            // the time-frame request, anything else throws
            ordinal = timeFrameChart.getChartTimeFrame().ordinal();
            if (ordinal == 0) {
                // the daily request takes no time frame parameter
                FundChartInfrastructure fundChartInfrastructure = dataStore.getFundChartInfrastructure();
                String code = timeFrameChart.getCode().getValue();
                // from and to dates are handled independently: Specify is formatted with the
                // shared date format of ChartDailyDataStore, Empty becomes null, so a range with
                // only a start date sends one string and one null
                String fromDate;
                if (timeFrameChart.getRangeSetting().getFromDate() instanceof SettingDate.Specify) {
                    fromDate = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) timeFrameChart.getRangeSetting().getFromDate()).getValue());
                } else {
                    // a from date that is neither Specify nor Empty throws
                    // NoWhenBranchMatchedException; every similar check below treats a value
                    // outside its two cases the same way
                    if (!Intrinsics.areEqual(timeFrameChart.getRangeSetting().getFromDate(), SettingDate.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fromDate = null;
                }
                String toDate;
                // formatted with the same format as the from date, so both ends of the range reach
                // the request in one text form
                if (timeFrameChart.getRangeSetting().getToDate() instanceof SettingDate.Specify) {
                    toDate = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) timeFrameChart.getRangeSetting().getToDate()).getValue());
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getRangeSetting().getToDate(), SettingDate.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    toDate = null;
                }
                // each of the five technical parameters re-reads getTechnicalChartSetting and
                // checks it again; with Empty all five are null, with Specify none of the lists is
                // null even when it has no entries
                ArrayList<Integer> smaNumbers;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    // one Integer per SmaNumber in iteration order, e.g. SMAs 5 and 25 become [5,
                    // 25]
                    Iterable smaSettings = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getSmaNumbers();
                    smaNumbers = new ArrayList<>(m.a.a.d.f.a.y(smaSettings, 10));
                    for (SmaNumber smaNumber : (Iterable<SmaNumber>) smaSettings) {
                        smaNumbers.add(Integer.valueOf(smaNumber.getValue()));
                    }
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    smaNumbers = null;
                }
                // MACD flag: null for Empty, otherwise the enabled field of the MACD setting, so
                // "not set" stays apart from false
                Boolean primaryEnabled;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    primaryEnabled = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getMacdSetting().enabled;
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    primaryEnabled = null;
                }
                // RSI flag, chosen like the MACD flag but from the RSI setting
                Boolean secondaryEnabled;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    secondaryEnabled = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getRsiSetting().enabled;
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    secondaryEnabled = null;
                }
                // Bollinger numbers and the sigma texts below come from two passes over the same
                // settings, so index i in both lists refers to one band
                ArrayList<Integer> bollingerBandsNumbers;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getBollingerBandsSettings();
                    bollingerBandsNumbers = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
                    for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                        bollingerBandsNumbers.add(Integer.valueOf(query.getNumber()));
                    }
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    bollingerBandsNumbers = null;
                }
                ArrayList<String> bollingerBandsTypes = null;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getBollingerBandsSettings();
                    bollingerBandsTypes = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
                    for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                        // one-based sigma ordinal as text, e.g. settings (20, ordinal 1) and (25,
                        // ordinal 2) give numbers [20, 25] and types ["2", "3"]
                        bollingerBandsTypes.add(String.valueOf(query.getSigma().ordinal() + 1));
                    }
                } else if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // daily fund request: with no time frame argument the date strings sit right after
                // code, and the result goes through k with FundChartMapper2 rather than the
                // FundChartMapper used for ordinals 1 and 2
                apply = fundChartInfrastructure.getFundDailyChart(code, fromDate, toDate, smaNumbers,
                        primaryEnabled, secondaryEnabled, bollingerBandsNumbers, bollingerBandsTypes)
                    .k(new FundChartMapper2(dataStore));
            } else if (ordinal == 1 || ordinal == 2) {
                // ordinals 1 and 2 share one request; unlike the daily case it carries a time
                // frame string
                FundChartInfrastructure fundChartInfrastructure = dataStore.getFundChartInfrastructure();
                String code = timeFrameChart.getCode().getValue();
                // the chart time frame is converted through
                // TimeFrameType.Companion.toTimeFrameType and only its string value is sent
                String timeFrameValue = TimeFrameType.Companion.toTimeFrameType(timeFrameChart.getChartTimeFrame()).getValue();
                String fromDate;
                // same date handling as the daily fund case: Specify is formatted, Empty is null
                if (timeFrameChart.getRangeSetting().getFromDate() instanceof SettingDate.Specify) {
                    fromDate = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) timeFrameChart.getRangeSetting().getFromDate()).getValue());
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getRangeSetting().getFromDate(), SettingDate.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fromDate = null;
                }
                String toDate;
                if (timeFrameChart.getRangeSetting().getToDate() instanceof SettingDate.Specify) {
                    toDate = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) timeFrameChart.getRangeSetting().getToDate()).getValue());
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getRangeSetting().getToDate(), SettingDate.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    toDate = null;
                }
                // with Empty the fund request receives null for every technical list and flag, not
                // empty lists
                ArrayList<Integer> smaNumbers;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    Iterable smaSettings = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getSmaNumbers();
                    smaNumbers = new ArrayList<>(m.a.a.d.f.a.y(smaSettings, 10));
                    for (SmaNumber smaNumber : (Iterable<SmaNumber>) smaSettings) {
                        smaNumbers.add(Integer.valueOf(smaNumber.getValue()));
                    }
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    smaNumbers = null;
                }
                // MACD and RSI flags are Boolean objects here, so null is a third value next to
                // true and false
                Boolean primaryEnabled;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    primaryEnabled = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getMacdSetting().enabled;
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    primaryEnabled = null;
                }
                Boolean secondaryEnabled;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    secondaryEnabled = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getRsiSetting().enabled;
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    secondaryEnabled = null;
                }
                // Bollinger numbers built exactly as in the daily branch, in settings order
                ArrayList<Integer> bollingerBandsNumbers;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getBollingerBandsSettings();
                    bollingerBandsNumbers = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
                    for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                        bollingerBandsNumbers.add(Integer.valueOf(query.getNumber()));
                    }
                } else {
                    if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    bollingerBandsNumbers = null;
                }
                ArrayList<String> bollingerBandsTypes = null;
                if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                    Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getBollingerBandsSettings();
                    // list built from the same settings as the numbers above; its sigma text is
                    // the ordinal plus one
                    bollingerBandsTypes = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
                    for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                        bollingerBandsTypes.add(String.valueOf(query.getSigma().ordinal() + 1));
                    }
                } else if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // argument order is code, timeFrameValue, then the dates; all three are strings,
                // so reordering would compile but send wrong values
                apply = fundChartInfrastructure.getFundChart(code, timeFrameValue, fromDate, toDate, smaNumbers,
                        primaryEnabled, secondaryEnabled, bollingerBandsNumbers, bollingerBandsTypes)
                    .k(new FundChartMapper(dataStore));
            } else {
                // a fund time frame with ordinal 3 or higher has no fund request and ends the call
                // here
                throw new NoWhenBranchMatchedException();
            }
        } else if (Intrinsics.areEqual(stocksType, StocksType.DOMESTIC_INDEX.INSTANCE)
            || Intrinsics.areEqual(stocksType, StocksType.DOMESTIC_INDEX_FUTURE.INSTANCE)
            || Intrinsics.areEqual(stocksType, StocksType.FOREIGN_INDEX.INSTANCE)) {
            // index types read neither date range nor technical setting here; an IndexChartLoader
            // built from dataStore and timeFrameChart is passed to g on the result of
            // runSystemTask
            apply = dataStore.getSystemInfrastructure().runSystemTask().g(new IndexChartLoader(dataStore, timeFrameChart));
        } else if (Intrinsics.areEqual(stocksType, StocksType.STOCK.INSTANCE)
            || Intrinsics.areEqual(stocksType, StocksType.STOCK_ETF.INSTANCE)
            || Intrinsics.areEqual(stocksType, StocksType.STOCK_REIT.INSTANCE)
            || Intrinsics.areEqual(stocksType, StocksType.PFD_STOCK.INSTANCE)) {
            // four stock types share one request through StockChartInfrastructure; unlike funds,
            // every chart time frame goes to toTimeFrameType with no ordinal check in this method
            StockChartInfrastructure stockChartInfrastructure = dataStore.getStockChartInfrastructure();
            String code = timeFrameChart.getCode().getValue();
            // time frame string is derived the same way as in the fund time-frame branch
            String timeFrameValue = TimeFrameType.Companion.toTimeFrameType(timeFrameChart.getChartTimeFrame()).getValue();
            String fromDate;
            // Specify dates are formatted with the static date format of ChartDailyDataStore; an
            // Empty date sends null for that end of the range
            if (timeFrameChart.getRangeSetting().getFromDate() instanceof SettingDate.Specify) {
                fromDate = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) timeFrameChart.getRangeSetting().getFromDate()).getValue());
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getRangeSetting().getFromDate(), SettingDate.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                fromDate = null;
            }
            String toDate;
            if (timeFrameChart.getRangeSetting().getToDate() instanceof SettingDate.Specify) {
                toDate = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) timeFrameChart.getRangeSetting().getToDate()).getValue());
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getRangeSetting().getToDate(), SettingDate.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                toDate = null;
            }
            // SMA periods keep the order of the Specify setting; Empty sends null instead of a
            // list
            ArrayList<Integer> smaNumbers;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                Iterable smaSettings = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getSmaNumbers();
                smaNumbers = new ArrayList<>(m.a.a.d.f.a.y(smaSettings, 10));
                for (SmaNumber smaNumber : (Iterable<SmaNumber>) smaSettings) {
                    smaNumbers.add(Integer.valueOf(smaNumber.getValue()));
                }
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                smaNumbers = null;
            }
            // MACD flag taken from the enabled field of the MACD setting when the setting is
            // Specify
            Boolean primaryEnabled;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                primaryEnabled = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getMacdSetting().enabled;
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                primaryEnabled = null;
            }
            // RSI flag follows the same two cases as the MACD flag
            Boolean secondaryEnabled;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                secondaryEnabled = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getRsiSetting().enabled;
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                secondaryEnabled = null;
            }
            // one Integer per Bollinger setting, read through getNumber
            ArrayList<Integer> bollingerBandsNumbers;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getBollingerBandsSettings();
                bollingerBandsNumbers = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
                for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                    bollingerBandsNumbers.add(Integer.valueOf(query.getNumber()));
                }
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                bollingerBandsNumbers = null;
            }
            // null unless the setting is Specify; each entry is a sigma ordinal plus one, so
            // ordinal 1 sends "2"
            ArrayList<String> bollingerBandsTypes = null;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getBollingerBandsSettings();
                bollingerBandsTypes = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
                for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                    bollingerBandsTypes.add(String.valueOf(query.getSigma().ordinal() + 1));
                }
            } else if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // argument order matches getFundChart: code, time frame, dates, then the technical
            // parameters; the result goes through k with a StockChartMapper built from the same
            // dataStore
            apply = stockChartInfrastructure.loadStockChart(code, timeFrameValue, fromDate, toDate, smaNumbers,
                    primaryEnabled, secondaryEnabled, bollingerBandsNumbers, bollingerBandsTypes)
                .k(new StockChartMapper(dataStore));
        } else if (Intrinsics.areEqual(stocksType, StocksType.CURRENCY.INSTANCE)) {
            // currency is handled like the index types: no range or technical parameters are built
            // here, and a CurrencyChartLoader built from dataStore and timeFrameChart is passed to
            // g on the runSystemTask result
            apply = dataStore.getSystemInfrastructure().runSystemTask().g(new CurrencyChartLoader(dataStore, timeFrameChart));
        } else {
            // only US_STOCK and US_ADR_STOCK reach the US request; any StocksType value not listed
            // in the branches above throws a plain Exception with no message
            if (!(Intrinsics.areEqual(stocksType, StocksType.US_STOCK.INSTANCE) ||
                Intrinsics.areEqual(stocksType, StocksType.US_ADR_STOCK.INSTANCE))) {
                throw new Exception();
            }
            // US stocks use their own infrastructure but build their parameters the same way as
            // listed stocks
            UsStockChartInfrastructure usStockChartInfrastructure = dataStore.getUsStockChartInfrastructure();
            String code = timeFrameChart.getCode().getValue();
            // time frame string comes from toTimeFrameType with no ordinal check, as for listed
            // stocks
            String timeFrameValue = TimeFrameType.Companion.toTimeFrameType(timeFrameChart.getChartTimeFrame()).getValue();
            String fromDate;
            // from date: formatted text for Specify, null for Empty
            if (timeFrameChart.getRangeSetting().getFromDate() instanceof SettingDate.Specify) {
                fromDate = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) timeFrameChart.getRangeSetting().getFromDate()).getValue());
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getRangeSetting().getFromDate(), SettingDate.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                fromDate = null;
            }
            String toDate;
            // to date handled the same way, independent of whether the from date was set
            if (timeFrameChart.getRangeSetting().getToDate() instanceof SettingDate.Specify) {
                toDate = ChartDailyDataStore.getDateFormat().format(((SettingDate.Specify) timeFrameChart.getRangeSetting().getToDate()).getValue());
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getRangeSetting().getToDate(), SettingDate.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                toDate = null;
            }
            // SMA list: null for Empty, otherwise one Integer per SmaNumber in order
            ArrayList<Integer> smaNumbers;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                Iterable smaSettings = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getSmaNumbers();
                smaNumbers = new ArrayList<>(m.a.a.d.f.a.y(smaSettings, 10));
                for (SmaNumber smaNumber : (Iterable<SmaNumber>) smaSettings) {
                    smaNumbers.add(Integer.valueOf(smaNumber.getValue()));
                }
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                smaNumbers = null;
            }
            // MACD and RSI flags keep null for Empty so the request can tell an unset setting from
            // a disabled one
            Boolean primaryEnabled;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                primaryEnabled = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getMacdSetting().enabled;
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                primaryEnabled = null;
            }
            Boolean secondaryEnabled;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                secondaryEnabled = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getRsiSetting().enabled;
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                secondaryEnabled = null;
            }
            // Bollinger numbers and sigma texts are filled from the same settings in the same
            // order, keeping the two lists aligned by position
            ArrayList<Integer> bollingerBandsNumbers;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getBollingerBandsSettings();
                bollingerBandsNumbers = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
                for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                    bollingerBandsNumbers.add(Integer.valueOf(query.getNumber()));
                }
            } else {
                if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                bollingerBandsNumbers = null;
            }
            ArrayList<String> bollingerBandsTypes = null;
            if (timeFrameChart.getTechnicalChartSetting() instanceof TechnicalChartSetting.Specify) {
                Iterable bollingerBands = ((TechnicalChartSetting.Specify) timeFrameChart.getTechnicalChartSetting()).getBollingerBandsSettings();
                bollingerBandsTypes = new ArrayList<>(m.a.a.d.f.a.y(bollingerBands, 10));
                // sigma text is the one-based ordinal, e.g. ordinal 0 sends "1"
                for (BollingerBandsSettingQuery query : (Iterable<BollingerBandsSettingQuery>) bollingerBands) {
                    bollingerBandsTypes.add(String.valueOf(query.getSigma().ordinal() + 1));
                }
            } else if (!Intrinsics.areEqual(timeFrameChart.getTechnicalChartSetting(), TechnicalChartSetting.Empty.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // unlike the other direct requests, the value returned by fetchUsStockChart is first
            // passed to i_2.of, and the mapper given to k is ChartDailyMapper
            apply = k.b.a.b.i_2.of(usStockChartInfrastructure.fetchUsStockChart(code, timeFrameValue, fromDate, toDate, smaNumbers,
                    primaryEnabled, secondaryEnabled, bollingerBandsNumbers, bollingerBandsTypes))
                .k(new ChartDailyMapper(dataStore));
        }
        // reached only after one of the branches above has assigned apply; every other path has
        // already thrown
        return apply;
    }
}
