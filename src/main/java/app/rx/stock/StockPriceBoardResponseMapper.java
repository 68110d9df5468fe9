package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockPriceBoardDataStore;
import jp.co.weltalin.android.finance.model.StockPriceBoardResponse;

import k.b.a.d.g_2;

public final class StockPriceBoardResponseMapper implements g_2<Object, jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard> {

    public final StockPriceBoardDataStore dataStore;

    public StockPriceBoardResponseMapper(StockPriceBoardDataStore stockPriceBoardDataStore) {
        this.dataStore = stockPriceBoardDataStore;
    }

    /**
     * Only maps, nothing is cached here. Input other than a StockPriceBoardResponse throws
     * ClassCastException.
     */
    @Override
    public final jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard a(Object obj) {
        StockPriceBoardDataStore stockPriceBoardDataStore = this.dataStore;
        return stockPriceBoardDataStore.toPriceBoard((StockPriceBoardResponse) obj);
    }
}
