/*
 * Converts an IndexPriceHistoryResponse into a repository response holding IndexHistories, with
 * one IndexHistory per entry of the response's history list, in the same order. The captured data
 * store is only null-checked here. Each field of an entry is wrapped so that a missing value never
 * stops the conversion, whereas a missing list throws.
 */
package app.index.repository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.presenter.CollectionUtils;
import jp.co.weltalin.android.finance.data.datasource.index.IndexHistoryDataStore;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.history.index.IndexHistories;
import jp.co.weltalin.android.finance.domain.entity.history.index.IndexHistory;
import jp.co.weltalin.android.finance.domain.entity.items.BaseDate;
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice;
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice;
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice;
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.repository.index.IndexHistoryRepository;
import jp.co.weltalin.android.finance.model.IndexPriceHistory;
import jp.co.weltalin.android.finance.model.IndexPriceHistoryResponse;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IndexHistoryMapper implements Function<Object, IndexHistoryRepository.Response> {
    public final IndexHistoryDataStore dataStore;

    public IndexHistoryMapper(IndexHistoryDataStore indexHistoryDataStore) {
        this.dataStore = indexHistoryDataStore;
    }

    @Override // Function
    public final IndexHistoryRepository.Response apply(Object obj) {
        IndexHistoryDataStore indexHistoryDataStore = this.dataStore;
        // The input must be an IndexPriceHistoryResponse; any other type throws
        // ClassCastException.
        IndexPriceHistoryResponse indexPriceHistoryResponse = (IndexPriceHistoryResponse) obj;
        Intrinsics.checkNotNullParameter(indexHistoryDataStore, "this$0");
        Intrinsics.checkNotNullExpressionValue(indexPriceHistoryResponse, "it");
        List<IndexPriceHistory> histories = indexPriceHistoryResponse.getHistories().getHistories();
        // Throws if the nested list is null; an empty list is allowed and yields an empty
        // IndexHistories.
        Intrinsics.checkNotNullExpressionValue(histories, "response.histories.histories");
        // The initial capacity is computed by capacityOf from the source list; it affects only
        // allocation, not the contents.
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityOf(histories, 10));
        // Each missing value becomes a failure carrying NullValueException.
        for (IndexPriceHistory indexPriceHistory : histories) {
            Date date = indexPriceHistory.getBaseDate();
            // For example, an entry with a base date and prices of 100, 110, 90 and 105 for open,
            // high, low and close gives five Success values. An entry with no close price still
            // yields an IndexHistory, but its ClosePrice holds a Failure.
            BaseDate baseDate = new BaseDate(date == null ? new DateEither.Failure(NullValueException.INSTANCE) : new DateEither.Success(date));
            BigDecimal open = indexPriceHistory.getOpenPrice();
            OpenPrice openPrice = new OpenPrice(open == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(open));
            BigDecimal close = indexPriceHistory.getClosePrice();
            ClosePrice closePrice = new ClosePrice(close == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(close));
            BigDecimal high = indexPriceHistory.getHighPrice();
            HighPrice highPrice = new HighPrice(high == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(high));
            BigDecimal low = indexPriceHistory.getLowPrice();
            LowPrice lowPrice = new LowPrice(low == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(low));
            // Arguments go in date, open, high, low, close order, which differs from the order the
            // values are read above.
            arrayList.add(new IndexHistory(baseDate, openPrice, highPrice, lowPrice, closePrice));
        }
        // The list is wrapped as built; entries holding failures are kept, not dropped.
        return new IndexHistoryRepository.Response(new IndexHistories(arrayList));
    }
}
