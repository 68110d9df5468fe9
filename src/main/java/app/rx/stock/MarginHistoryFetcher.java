/*
 * Loads margin transaction history for one fixed query range whenever it is invoked as an RxJava
 * Function.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.stock.StockMarginTransactionDataStore;
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting;

public final class MarginHistoryFetcher implements Function<Object, k.b.a.b.i_2> {
    public final StockMarginTransactionDataStore dataStore;
    public final StockQueryRangeSetting stockRangeSetting;

    public MarginHistoryFetcher(StockMarginTransactionDataStore dataStore, StockQueryRangeSetting stockRangeSetting) {
        this.dataStore = dataStore;
        this.stockRangeSetting = stockRangeSetting;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object o) {
        // The incoming value is ignored. Every call delegates to the data store's infrastructure
        // with the range captured at construction.
        return dataStore.stockMarginTransactionInfrastructure.loadMarginTransactions(stockRangeSetting);
    }
}
