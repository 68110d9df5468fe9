/*
 * Maps an index minute-chart response into a ChartMinutelyRepository.Response holding a
 * ChartMinutely of date times and prices. Dates are converted by the injected
 * MinutelyChartDataStore. Each price is wrapped in a MinutelyChartPrice whose BigDecimalEither is
 * Success for a value or Failure for null. MinutelyTimeFrameFetcher attaches this mapper for index
 * security types.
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
import jp.co.weltalin.android.finance.model.IndexMinutelyChartResponse;

public final class IndexMinutelyChartMapper implements Function {

    public final MinutelyChartDataStore dataStore;

    public IndexMinutelyChartMapper(MinutelyChartDataStore minutelyChartDataStore) {
        this.dataStore = minutelyChartDataStore;
    }

    @Override
    public final Object apply(Object obj) {
        MinutelyChartDataStore minutelyChartDataStore = this.dataStore;
        // The raw Function interface forces this cast, and the response's
        // getIndexMinutelyChart().getChart() is dereferenced without a check.
        IndexMinutelyChartResponse indexMinutelyChartResponse = (IndexMinutelyChartResponse) obj;
        List<DateTime> dateTimeList = minutelyChartDataStore.toDateTimeList(indexMinutelyChartResponse.getIndexMinutelyChart().getChart().getDateTimes());
        Iterable prices = indexMinutelyChartResponse.getIndexMinutelyChart().getChart().getPrices();
        List priceItems = null;
        if (prices != null) {
            ArrayList items = new ArrayList<>(CollectionUtils.capacityFor(prices, 10));
            for (BigDecimal price : (Iterable<BigDecimal>) prices) {
                BigDecimalEither either;
                // Null prices keep their slot: input 100, null, 101 yields Success(100), Failure,
                // Success(101), so the output has the input's length and order.
                if (price == null) {
                    either = new BigDecimalEither.Failure(NullValueException.instance);
                } else {
                    either = new BigDecimalEither.Success(price);
                }
                items.add(new MinutelyChartPrice(either));
            }
            // An empty price series stays an empty list; only a null series triggers the
            // one-Failure fallback below.
            priceItems = items;
        }
        // Missing prices fall back to a single entry holding a failure
        final List<MinutelyChartPrice> chartMinutelyItemList = priceItems == null
                ? CollectionUtils.singletonList(new MinutelyChartPrice(new BigDecimalEither.Failure(NullValueException.instance))) : priceItems;
        // Dates come first in the ChartMinutely constructor and prices second.
        return new ChartMinutelyRepository.Response(new ChartMinutely(dateTimeList, chartMinutelyItemList));
    }
}
