/*
 * Wraps a data store and a stock code, captured at construction, as an RxJava function. Each call
 * ignores its Unit input and asks the data store's ETF overview infrastructure to load the
 * overview for the code's value. It has the same shape as the board fetch, differing only in the
 * store and the load call.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.stock.StockEtfOverviewDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class StockEtfOverviewFetch implements Function<Object, k.b.a.b.i_2> {
    public final StockEtfOverviewDataStore dataStore;
    public final Code.Stock stockCode;

    public StockEtfOverviewFetch(StockEtfOverviewDataStore stockEtfOverviewDataStore, Code.Stock stock) {
        this.dataStore = stockEtfOverviewDataStore;
        this.stockCode = stock;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        StockEtfOverviewDataStore stockEtfOverviewDataStore = this.dataStore;
        Code.Stock stock = this.stockCode;
        // Any input that is not Unit throws ClassCastException here; the value is otherwise
        // unused.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(stockEtfOverviewDataStore, "this$0");
        Intrinsics.checkNotNullParameter(stock, "$stockCode");
        // Whatever loadEtfOverview returns is passed downstream without change.
        return stockEtfOverviewDataStore.stockEtfOverviewInfrastructure.loadEtfOverview(stock.getValue());
    }
}
