/*
 * Requests US stock price history when applied. The data store and range setting captured at
 * construction are checked for null. The range setting is then handed unchanged to the store's
 * UsStockInfrastructure, and the Observable it returns is passed back as is.
 */
package app.mapper.usstock;

import jp.co.weltalin.android.finance.data.datasource.us.UsStockDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockInfrastructure;
import jp.co.weltalin.android.finance.domain.entity.history.UsStockQueryRangeSetting;

import io.reactivex.rxjava3.functions.Function;

import jp.co.weltalin.android.finance.model.UsStockHistoryPriceResponse;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class UsStockHistoryLoader implements Function<Object, io.reactivex.rxjava3.core.Observable<UsStockHistoryPriceResponse>> {

    public final UsStockDataStore dataStore;

    public final UsStockQueryRangeSetting rangeSetting;

    @Override
    public final io.reactivex.rxjava3.core.Observable<UsStockHistoryPriceResponse> apply(Object it) {
        UsStockDataStore store = this.dataStore;
        UsStockQueryRangeSetting setting = this.rangeSetting;
        // The input must be a Unit, or this cast throws ClassCastException; the input takes no
        // part in the request.
        Unit unit = (Unit) it;
        // A null store or setting throws here, before the infrastructure is touched.
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(setting, "$rangeSetting");
        UsStockInfrastructure infrastructure = store.getUsStockInfrastructure();
        return infrastructure.fetchUsStockHistoryPrice(setting);
    }

    public UsStockHistoryLoader(UsStockDataStore dataStore, UsStockQueryRangeSetting rangeSetting) {
        super();
        this.dataStore = dataStore;
        this.rangeSetting = rangeSetting;
    }
}
