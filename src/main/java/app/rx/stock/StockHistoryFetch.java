/*
 * Loads stock histories for one fixed range setting: apply ignores its argument and asks the data
 * store's history infrastructure to load with the setting captured at construction.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.stock.StockHistoryDataStore;
import jp.co.weltalin.android.finance.domain.entity.history.StockQueryRangeSetting;

/**
 * Fetches the stock histories for the given range setting.
 */
public final class StockHistoryFetch implements Function<Object, k.b.a.b.i_2> {
    public final StockHistoryDataStore dataStore;
    public final StockQueryRangeSetting stockRangeSetting;

    public StockHistoryFetch(StockHistoryDataStore dataStore, StockQueryRangeSetting stockRangeSetting) {
        this.dataStore = dataStore;
        this.stockRangeSetting = stockRangeSetting;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object unit) {
        // The same setting is passed on every call, since the input value is never read.
        return dataStore.stockHistoryInfrastructure.loadStockHistory(stockRangeSetting);
    }
}
