/*
 * Adapts a data store and a stock code, both fixed at construction, into an RxJava function. Each
 * call ignores its Unit input and asks the data store's board infrastructure to load the board for
 * the code's value, returning that call's result unchanged.
 */
package app.rx.stock;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.stock.StockBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class StockBoardFetch implements Function<Object, k.b.a.b.i_2> {
    public final StockBoardDataStore dataStore;
    public final Code.Stock stockCode;

    public StockBoardFetch(StockBoardDataStore stockBoardDataStore, Code.Stock stock) {
        this.dataStore = stockBoardDataStore;
        this.stockCode = stock;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        StockBoardDataStore stockBoardDataStore = this.dataStore;
        Code.Stock stock = this.stockCode;
        // The cast throws ClassCastException for any input that is not Unit; the value is not
        // otherwise used.
        Unit unit = (Unit) obj;
        // Both checks throw before any load starts if a captured field is null.
        Intrinsics.checkNotNullParameter(stockBoardDataStore, "this$0");
        Intrinsics.checkNotNullParameter(stock, "$stockCode");
        return stockBoardDataStore.stockBoardInfrastructure.loadStockBoard(stock.getValue());
    }
}
