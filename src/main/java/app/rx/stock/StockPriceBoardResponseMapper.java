/*
 * RxJava mapping step that casts each emitted value to StockPriceBoardResponse and converts it
 * with the data store's toPriceBoard, without touching any cache.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockPriceBoardDataStore;
import jp.co.weltalin.android.finance.model.StockPriceBoardResponse;

import io.reactivex.rxjava3.functions.Function;

public final class StockPriceBoardResponseMapper implements Function<Object, jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard> {

    public final StockPriceBoardDataStore dataStore;

    public StockPriceBoardResponseMapper(StockPriceBoardDataStore stockPriceBoardDataStore) {
        this.dataStore = stockPriceBoardDataStore;
    }

    @Override
    public final jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard apply(Object obj) {
        StockPriceBoardDataStore stockPriceBoardDataStore = this.dataStore;
        // A value that is not a StockPriceBoardResponse makes the cast throw ClassCastException
        // before toPriceBoard is reached.
        return stockPriceBoardDataStore.toPriceBoard((StockPriceBoardResponse) obj);
    }
}
