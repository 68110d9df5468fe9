/*
 * RxJava mapping step that turns a price board response into a StockPriceBoard through the data
 * store. As a side effect, it caches the raw response under the stock code given at construction.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard;
import jp.co.weltalin.android.finance.model.StockPriceBoardResponse;

import io.reactivex.rxjava3.functions.Function;

public final class StockPriceBoardCacheMapper implements Function<Object, StockPriceBoard> {

    public final StockPriceBoardDataStore dataStore;

    public final Code.Stock stockCode;

    public StockPriceBoardCacheMapper(StockPriceBoardDataStore stockPriceBoardDataStore, Code.Stock stockCode2) {
        this.dataStore = stockPriceBoardDataStore;
        this.stockCode = stockCode2;
    }

    // Maps the response to a price board and stores the raw response in the cache.
    @Override
    public final StockPriceBoard apply(Object obj) {
        StockPriceBoardDataStore stockPriceBoardDataStore = this.dataStore;
        Code.Stock stockCode2 = this.stockCode;
        // Conversion runs first, so if toPriceBoard throws, the response is not written to the
        // cache.
        StockPriceBoard priceBoard = stockPriceBoardDataStore.toPriceBoard((StockPriceBoardResponse) obj);
        // The cache key comes from the constructor's code, not from the response itself.
        stockPriceBoardDataStore.getStockPriceBoardCacheInfrastructure().putStockPriceBoard(stockCode2.getValue(), (StockPriceBoardResponse) obj);
        return priceBoard;
    }
}
