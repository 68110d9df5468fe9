/*
 * Turns a domestic stock minute-chart response into a ChartMinutelyRepository.Response, following
 * the same steps as the index mapper. Dates go through MinutelyChartDataStore.toDateTimeList, and
 * prices are wrapped one by one in MinutelyChartPrice. Each price becomes Success when present and
 * Failure carrying NullValueException.instance when null. MinutelyTimeFrameFetcher attaches this
 * mapper for stock, ETF, REIT and preferred-stock types.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.presenter.CollectionUtils;
import jp.co.weltalin.android.finance.data.datasource.chart.MinutelyChartDataStore;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutely;
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyChartPrice;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.chart.ChartMinutelyRepository;
import jp.co.weltalin.android.finance.model.StockMinutelyChartResponse;

public final class StockMinutelyChartMapper implements Function {

    public final MinutelyChartDataStore dataStore;

    public StockMinutelyChartMapper(MinutelyChartDataStore minutelyChartDataStore) {
        this.dataStore = minutelyChartDataStore;
    }

    @Override
    public final Object apply(Object obj) {
        MinutelyChartDataStore minutelyChartDataStore = this.dataStore;
        // The raw Function requires this cast: a response of another class throws
        // ClassCastException, and the getStockMinutelyChart().getChart() chain must be non-null.
        StockMinutelyChartResponse stockMinutelyChartResponse = (StockMinutelyChartResponse) obj;
        List<DateTime> dateTimeList = minutelyChartDataStore.toDateTimeList(stockMinutelyChartResponse.getStockMinutelyChart().getChart().getDateTimes());
        Iterable prices = stockMinutelyChartResponse.getStockMinutelyChart().getChart().getPrices();
        List priceItems = null;
        if (prices != null) {
            ArrayList items = new ArrayList<>(CollectionUtils.capacityFor(prices, 10));
            for (BigDecimal price : (Iterable<BigDecimal>) prices) {
                BigDecimalEither either;
                // With prices 10, null the list becomes Success(10), Failure: one entry per input,
                // with order kept.
                if (price == null) {
                    either = new BigDecimalEither.Failure(NullValueException.instance);
                } else {
                    either = new BigDecimalEither.Success(price);
                }
                items.add(new MinutelyChartPrice(either));
            }
            // Set whenever a series exists, even an empty one; the fallback below fires only for a
            // null series, giving exactly one Failure entry.
            priceItems = items;
        }
        // Missing prices fall back to a single entry holding a failure
        final List<MinutelyChartPrice> chartMinutelyItemList = priceItems == null
                ? CollectionUtils.singletonList(new MinutelyChartPrice(new BigDecimalEither.Failure(NullValueException.instance))) : priceItems;
        return new ChartMinutelyRepository.Response(new ChartMinutely(dateTimeList, chartMinutelyItemList));
    }
}
