/*
 * Loads incentive data for the stock code captured at construction, ignoring the argument passed
 * to apply.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.stock.StockIncentiveDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

/**
 * Fetches the shareholder incentive for the given stock code.
 */
public final class StockIncentiveFetch implements Function<Object, k.b.a.b.i_2> {
    public final StockIncentiveDataStore dataStore;
    public final Code.Stock code;

    public StockIncentiveFetch(StockIncentiveDataStore dataStore, Code.Stock code) {
        this.dataStore = dataStore;
        this.code = code;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object unit) {
        // Delegates straight to the data store's incentive infrastructure and returns its result
        // unchanged.
        return dataStore.stockIncentiveInfrastructure.loadStockIncentive(code);
    }
}
