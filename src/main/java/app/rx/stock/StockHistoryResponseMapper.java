/*
 * Maps a price history response into StockHistories, one StockHistory per response entry in the
 * same order. Each entry's date and four prices are wrapped independently, so one missing price
 * fails only that field of that entry.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.datasource.stock.StockHistoryDataStore;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.history.jp.StockHistories;
import jp.co.weltalin.android.finance.domain.entity.history.jp.StockHistory;
import jp.co.weltalin.android.finance.domain.entity.items.BaseDate;
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice;
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice;
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice;
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.repository.stock.StockHistoryRepository;
import jp.co.weltalin.android.finance.model.StockPriceHistory;
import jp.co.weltalin.android.finance.model.StockPriceHistoryResponse;

/**
 * Maps a stock price history API response to the repository response; missing values become failures.
 */
public final class StockHistoryResponseMapper implements Function<Object, StockHistoryRepository.Response> {
    public final StockHistoryDataStore dataStore;

    public StockHistoryResponseMapper(StockHistoryDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final StockHistoryRepository.Response apply(Object o) {
        // The input must be a StockPriceHistoryResponse; any other object throws
        // ClassCastException here.
        StockPriceHistoryResponse it = (StockPriceHistoryResponse) o;
        // Both the outer histories holder and its list are read without null checks, so the
        // response must carry them; an empty list yields an empty StockHistories.
        Iterable<StockPriceHistory> responseHistories = it.getHistories().getHistories();
        ArrayList<StockHistory> histories = new ArrayList<>(m.a.a.d.f.a.y(responseHistories, 10));
        for (StockPriceHistory history : responseHistories) {
            // The getter is called twice, once for the test and once for the value; the same
            // null-then-Failure pattern applies to each field below.
            DateEither baseDate = history.getBaseDate() == null ? null : new DateEither.Success(history.getBaseDate());
            if (baseDate == null) baseDate = new DateEither.Failure(NullValueException.instance);
            // For example an entry with open 100 and no close gives OpenPrice(Success(100)) and
            // ClosePrice(Failure(NullValueException)) in the same StockHistory.
            BigDecimalEither openPrice = history.getOpenPrice() == null ? null : new BigDecimalEither.Success(history.getOpenPrice());
            if (openPrice == null) openPrice = new BigDecimalEither.Failure(NullValueException.instance);
            BigDecimalEither closePrice = history.getClosePrice() == null ? null : new BigDecimalEither.Success(history.getClosePrice());
            if (closePrice == null) closePrice = new BigDecimalEither.Failure(NullValueException.instance);
            BigDecimalEither highPrice = history.getHighPrice() == null ? null : new BigDecimalEither.Success(history.getHighPrice());
            if (highPrice == null) highPrice = new BigDecimalEither.Failure(NullValueException.instance);
            BigDecimalEither lowPrice = history.getLowPrice() == null ? null : new BigDecimalEither.Success(history.getLowPrice());
            if (lowPrice == null) lowPrice = new BigDecimalEither.Failure(NullValueException.instance);
            // Fields are read open, close, high, low but passed in the constructor's order: date,
            // open, high, low, close.
            histories.add(new StockHistory(
                    new BaseDate(baseDate),
                    new OpenPrice(openPrice),
                    new HighPrice(highPrice),
                    new LowPrice(lowPrice),
                    new ClosePrice(closePrice)
            ));
        }
        // The list is handed to StockHistories as built.
        return new StockHistoryRepository.Response(new StockHistories(histories));
    }
}
