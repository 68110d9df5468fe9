/*
 * RxJava mapping step that ignores its input and requests the price board for the stock code fixed
 * at construction. The request goes to the data store's price board infrastructure.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

import io.reactivex.rxjava3.functions.Function;

public final class StockPriceBoardFetcher implements Function<Object, k.b.a.b.i_2> {

    public final StockPriceBoardDataStore dataStore;

    public final Code.Stock stockCode;

    public StockPriceBoardFetcher(StockPriceBoardDataStore stockPriceBoardDataStore, Code.Stock stockCode2) {
        this.dataStore = stockPriceBoardDataStore;
        this.stockCode = stockCode2;
    }

    /**
     * Each call starts a new load, and nothing is read from or written to the cache here.
     */
    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        StockPriceBoardDataStore stockPriceBoardDataStore = this.dataStore;
        Code.Stock stockCode2 = this.stockCode;
        return stockPriceBoardDataStore.getStockPriceBoardInfrastructure().loadStockPriceBoard(stockCode2.getValue());
    }
}
