/*
 * RxJava function that ignores the value it receives and asks the profile data store's
 * infrastructure to load the profile for the stock code captured at construction.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.stock.StockProfileDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

public final class StockProfileLoader implements Function<Object, k.b.a.b.i_2> {
    public final StockProfileDataStore dataStore;
    public final Code.Stock stockCode;

    public StockProfileLoader(StockProfileDataStore dataStore, Code.Stock code) {
        this.dataStore = dataStore;
        this.stockCode = code;
    }

    /**
     * The input is discarded, so every upstream item reloads the same code. The infrastructure is
     * looked up through the data store on each call rather than held here.
     */
    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        StockProfileDataStore stockProfileDataStore = this.dataStore;
        Code.Stock stock = this.stockCode;
        return stockProfileDataStore.getStockProfileInfrastructure().loadStockProfile(stock.getValue());
    }
}
