/*
 * RxJava mapping step that discards its input and starts a stock overview load for the stock code
 * fixed at construction. It calls the data store's overview infrastructure with the code's value.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockOverviewDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

import io.reactivex.rxjava3.functions.Function;

public final class StockOverviewFetcher implements Function<Object, k.b.a.b.i_2> {

    public final StockOverviewDataStore dataStore;

    public final Code.Stock stockCode;

    public StockOverviewFetcher(StockOverviewDataStore stockOverviewDataStore, Code.Stock stockCode2) {
        this.dataStore = stockOverviewDataStore;
        this.stockCode = stockCode2;
    }

    /**
     * The argument is never read, so every call issues a new load for the same code.
     */
    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        StockOverviewDataStore stockOverviewDataStore = this.dataStore;
        Code.Stock stockCode2 = this.stockCode;
        return stockOverviewDataStore.stockOverviewInfrastructure.loadStockOverview(stockCode2.getValue());
    }
}
