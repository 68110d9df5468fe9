/*
 * Converts a margin history API response into the repository's domain response. apply casts its
 * input, walks the nested histories list in source order and turns each entry into a
 * StockMarginTransactionHistory. Each history holds a date plus buy and sell figures, each figure
 * with its fluctuation. Every nullable field is wrapped as a Success or a Failure, so a missing
 * value never drops its entry from the list.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import jp.co.weltalin.android.finance.data.datasource.stock.StockMarginTransactionDataStore;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.BaseDate;
import jp.co.weltalin.android.finance.domain.entity.stock.margintransaction.MarginTransactionBuy;
import jp.co.weltalin.android.finance.domain.entity.stock.margintransaction.MarginTransactionSell;
import jp.co.weltalin.android.finance.domain.entity.stock.margintransaction.StockMarginTransactionHistories;
import jp.co.weltalin.android.finance.domain.entity.stock.margintransaction.StockMarginTransactionHistory;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.repository.stock.StockMarginTransactionRepository;
import jp.co.weltalin.android.finance.model.StockMarginHistory;
import jp.co.weltalin.android.finance.model.StockMarginHistoryResponse;

public final class MarginHistoryResponseMapper implements Function<Object, StockMarginTransactionRepository.Response> {
    public final StockMarginTransactionDataStore dataStore;

    public MarginHistoryResponseMapper(StockMarginTransactionDataStore dataStore) {
        this.dataStore = dataStore;
    }

    // Initial list capacity: the source's size when it is a Collection, otherwise the given default.
    private static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        // For a List of 4 histories this returns 4; for any other Iterable the list starts at the
        // default 10 and grows as needed.
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    @Override
    public final StockMarginTransactionRepository.Response apply(Object o) {
        // Any input other than StockMarginHistoryResponse throws ClassCastException. The outer
        // histories wrapper and its inner list are dereferenced without null checks, so both must
        // be present.
        StockMarginHistoryResponse it = (StockMarginHistoryResponse) o;
        Iterable<StockMarginHistory> histories = it.getHistories().getHistories();
        ArrayList<StockMarginTransactionHistory> arrayList = new ArrayList<>(collectionSizeOrDefault(histories, 10));
        for (StockMarginHistory it2 : histories) {
            // Missing values become failures carrying NullValueException.
            Date marginTransactionDate = it2.getMarginTransactionDate();
            // For example, a null date gives a BaseDate over DateEither.Failure, and the entry is
            // still added with its buy and sell values intact.
            DateEither date = marginTransactionDate == null ? new DateEither.Failure(NullValueException.INSTANCE) : new DateEither.Success(marginTransactionDate);
            BaseDate baseDate = new BaseDate(date);
            BigDecimal marginTransactionBuy = it2.getMarginTransactionBuy();
            BigDecimalEither success = marginTransactionBuy == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(marginTransactionBuy);
            BigDecimal marginTransactionBuyFluctuation = it2.getMarginTransactionBuyFluctuation();
            BigDecimalEither success2 = marginTransactionBuyFluctuation == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(marginTransactionBuyFluctuation);
            // Buy amount and buy fluctuation are paired into one MarginTransactionBuy, and the
            // sell pair below is built the same way, so each history holds four independent Either
            // values.
            MarginTransactionBuy buy = new MarginTransactionBuy(success, success2);
            BigDecimal marginTransactionSell = it2.getMarginTransactionSell();
            BigDecimalEither success3 = marginTransactionSell == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(marginTransactionSell);
            BigDecimal marginTransactionSellFluctuation = it2.getMarginTransactionSellFluctuation();
            BigDecimalEither success4 = marginTransactionSellFluctuation == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(marginTransactionSellFluctuation);
            // Entries are appended in iteration order, so an empty source yields an empty
            // histories object rather than a failure.
            arrayList.add(new StockMarginTransactionHistory(baseDate, buy, new MarginTransactionSell(success3, success4)));
        }
        return new StockMarginTransactionRepository.Response(new StockMarginTransactionHistories(arrayList));
    }
}
