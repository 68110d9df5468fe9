package app.mapper.usstock;

import io.reactivex.rxjava3.core.Observable;
import jp.co.weltalin.android.finance.data.datasource.us.UsStockDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.model.UsStockSettlementResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Fetches the US stock settlement for the code fixed at construction. The incoming value only
 * triggers the fetch.
 */
public final class UsStockCacheLoadStep implements Function<Object, Observable<UsStockSettlementResponse>> {

    public final UsStockDataStore dataStore;

    public final Code.UsStock usStock;

    public UsStockCacheLoadStep(UsStockDataStore dataStore, Code.UsStock usStock) {
        this.dataStore = dataStore;
        this.usStock = usStock;
    }

    @Override
    public final Observable<UsStockSettlementResponse> apply(Object it) {
        return dataStore.getUsStockInfrastructure().fetchUsStockSettlement(usStock);
    }
}
