/*
 * Maps a US stock minute-chart response into a ChartMinutelyRepository.Response, with one extra
 * step before the shared date conversion. Each non-null Date is shifted by the US/Eastern offset
 * minus the Asia/Tokyo offset at that instant. Prices are then wrapped in MinutelyChartPrice as in
 * the other minute mappers. An absent price series becomes a one-Failure list.
 */
package app.chart.daily.mapping;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.presenter.CollectionUtils;
import jp.co.weltalin.android.finance.data.datasource.chart.MinutelyChartDataStore;
import jp.co.weltalin.android.finance.domain.entity.shared.chart.ChartMinutely;
import jp.co.weltalin.android.finance.domain.entity.chart.MinutelyChartPrice;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.chart.ChartMinutelyRepository;
import jp.co.weltalin.android.finance.model.UsStockMinutelyChartResponse;

public final class UsStockMinutelyChartMapper implements Function {

    public final MinutelyChartDataStore dataStore;

    public UsStockMinutelyChartMapper(MinutelyChartDataStore minutelyChartDataStore) {
        this.dataStore = minutelyChartDataStore;
    }

    @Override
    public final Object apply(Object obj) {
        MinutelyChartDataStore minutelyChartDataStore = this.dataStore;
        UsStockMinutelyChartResponse usStockMinutelyChartResponse = (UsStockMinutelyChartResponse) obj;
        // The loop changes the response's own Date instances rather than copies, so mapping the
        // same response twice would shift its dates twice.
        Iterable dateTimes = usStockMinutelyChartResponse.getStockMinutelyChart().getChart().getDateTimes();
        ArrayList dates = null;
        if (dateTimes != null) {
            dates = new ArrayList<>(CollectionUtils.capacityFor(dateTimes, 10));
            for (Date date : (Iterable<Date>) dateTimes) {
                if (date != null) {
                    // Shift the time in place by the gap between the US/Eastern and Asia/Tokyo offsets
                    int offset = TimeZone.getTimeZone("US/Eastern").getOffset(date.getTime());
                    // In winter Eastern is -5h and Tokyo +9h, so the time moves back 14h, or 13h
                    // in summer; the shifted Date, shown in Tokyo time, then reads the Eastern
                    // wall clock.
                    date.setTime(date.getTime() + (offset - TimeZone.getTimeZone("Asia/Tokyo").getOffset(date.getTime())));
                }
                // Null dates are kept as null entries, so the list keeps the input's length.
                dates.add(date);
            }
        }
        // Receives null when the response has no date series, because dates is created only inside
        // the check above.
        List<DateTime> dateTimeList = minutelyChartDataStore.toDateTimeList(dates);
        Iterable prices = usStockMinutelyChartResponse.getStockMinutelyChart().getChart().getPrices();
        List arrayList2 = null;
        if (prices != null) {
            ArrayList chartMinutelyItemList = new ArrayList<>(CollectionUtils.capacityFor(prices, 10));
            for (BigDecimal bigDecimal : (Iterable<BigDecimal>) prices) {
                BigDecimalEither either;
                if (bigDecimal == null) {
                    either = new BigDecimalEither.Failure(NullValueException.instance);
                } else {
                    either = new BigDecimalEither.Success(bigDecimal);
                }
                chartMinutelyItemList.add(new MinutelyChartPrice(either));
            }
            arrayList2 = chartMinutelyItemList;
        }
        List chartMinutelyItemList2 = arrayList2 == null ? CollectionUtils.singletonList(new MinutelyChartPrice(new BigDecimalEither.Failure(NullValueException.instance))) : arrayList2;
        // Unlike prices, dates get no one-entry fallback before being placed in the ChartMinutely.
        return new ChartMinutelyRepository.Response(new ChartMinutely(dateTimeList, chartMinutelyItemList2));
    }
}
