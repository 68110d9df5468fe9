/*
 * Chooses, from the security type of one MinutelyTimeFrameChart, which infrastructure of the
 * shared MinutelyChartDataStore to call for minute-chart data and which mapper to attach. Every
 * branch passes the chart's code value and its time period converted by
 * MinutelyChartTerm.Companion.toChartTerm. It then hands k the matching mapper, built with the
 * same data store. Stock-like, index and US types each have a branch, and any other type throws.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.chart.MinutelyChartDataStore;
import jp.co.weltalin.android.finance.data.datasource.chart.MinutelyChartTerm;
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyTimeFrameChart;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;

import kotlin.jvm.internal.Intrinsics;

public final class MinutelyTimeFrameFetcher implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.chart.ChartMinutelyRepository.Response>> {

    public final MinutelyTimeFrameChart timeFrameChart;
    public final MinutelyChartDataStore dataStore;

    public MinutelyTimeFrameFetcher(MinutelyTimeFrameChart minutelyTimeFrameChart, MinutelyChartDataStore minutelyChartDataStore) {
        this.timeFrameChart = minutelyTimeFrameChart;
        this.dataStore = minutelyChartDataStore;
    }

    @Override
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.chart.ChartMinutelyRepository.Response> apply(Object obj) throws Exception {
        k.b.a.b.i_2 result;
        MinutelyTimeFrameChart minutelyTimeFrameChart = this.timeFrameChart;
        MinutelyChartDataStore minutelyChartDataStore = this.dataStore;
        // Compared with Intrinsics.areEqual, which accepts null, so a null type matches no branch
        // and reaches the throw.
        final StocksType stocksType = minutelyTimeFrameChart.getStocksType();
        // Pick the infrastructure and mapper by the kind of security
        if (Intrinsics.areEqual(stocksType, StocksType.STOCK.INSTANCE) ? true : Intrinsics.areEqual(stocksType, StocksType.STOCK_ETF.INSTANCE) ? true : Intrinsics.areEqual(stocksType, StocksType.STOCK_REIT.INSTANCE) ? true : Intrinsics.areEqual(stocksType, StocksType.PFD_STOCK.INSTANCE)) {
            // Covers STOCK, STOCK_ETF, STOCK_REIT and PFD_STOCK; the stock loader's result must be
            // the StockMinutelyChartResponse that the mapper casts to.
            result = minutelyChartDataStore.getStockChartInfrastructure().loadStockMinutelyChart(minutelyTimeFrameChart.getCode().getValue(), MinutelyChartTerm.Companion.toChartTerm(minutelyTimeFrameChart.getTimePeriod()).getValue()).k(new StockMinutelyChartMapper(minutelyChartDataStore));
        } else if (Intrinsics.areEqual(stocksType, StocksType.DOMESTIC_INDEX.INSTANCE) ? true : Intrinsics.areEqual(stocksType, StocksType.DOMESTIC_INDEX_FUTURE.INSTANCE) ? true : Intrinsics.areEqual(stocksType, StocksType.FOREIGN_INDEX.INSTANCE)) {
            // Domestic index, domestic index future and foreign index types share the index loader
            // and IndexMinutelyChartMapper.
            result = minutelyChartDataStore.getIndexChartInfrastructure().getIndexMinutelyChart(minutelyTimeFrameChart.getCode().getValue(), MinutelyChartTerm.Companion.toChartTerm(minutelyTimeFrameChart.getTimePeriod()).getValue()).k(new IndexMinutelyChartMapper(minutelyChartDataStore));
        } else {
            if (Intrinsics.areEqual(stocksType, StocksType.US_STOCK.INSTANCE) ? true : Intrinsics.areEqual(stocksType, StocksType.US_ADR_STOCK.INSTANCE)) {
                // US and US ADR stocks differ from the other branches: the fetch result is first
                // given to i_2.of before k receives the UsStockMinutelyChartMapper.
                result = k.b.a.b.i_2.of(minutelyChartDataStore.getUsStockChartInfrastructure().fetchUsStockMinutelyChart(minutelyTimeFrameChart.getCode().getValue(), MinutelyChartTerm.Companion.toChartTerm(minutelyTimeFrameChart.getTimePeriod()).getValue())).k(new UsStockMinutelyChartMapper(minutelyChartDataStore));
            } else {
                // A plain Exception with no message, allowed by the throws clause of apply.
                throw new Exception();
            }
        }
        return result;
    }
}
