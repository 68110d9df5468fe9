/*
 * RxJava function that discards its input and returns the Observable from the settlement
 * infrastructure's fetch for the stock code captured at construction.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.stock.StockSettlementDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

public final class StockSettlementLoader implements Function<Object, io.reactivex.rxjava3.core.Observable> {
    public final StockSettlementDataStore dataStore;
    public final Code.Stock stockCode;

    public StockSettlementLoader(StockSettlementDataStore dataStore, Code.Stock code) {
        this.dataStore = dataStore;
        this.stockCode = code;
    }

    /**
     * Every upstream item triggers a new fetch of the same code. The infrastructure is obtained
     * from the data store at call time, and the fetch receives only the code's value.
     */
    @Override
    public final io.reactivex.rxjava3.core.Observable apply(Object obj) {
        StockSettlementDataStore stockSettlementDataStore = this.dataStore;
        Code.Stock stock = this.stockCode;
        return stockSettlementDataStore.getStockSettlementInfrastructure().fetchStockSettlement(stock.getValue());
    }
}
