package app.stocks.price;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

import jp.co.weltalin.android.finance.data.datasource.welnovan.WelnoVanDataStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred search-price call over the captured codes; unlike WelnoVanListFetcher the list goes
 * through unconverted, and the argument to a is ignored.
 */
public final class WelnoVanBatchFetcher implements Function {

    public final WelnoVanDataStore dataStore;

    public final List codes;

    @Override
    public final Object apply(Object o) {
        WelnoVanDataStore dataStore = this.dataStore;
        List codes = this.codes;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(codes, "$codes");
        return dataStore.welnoVanInfrastructure.fetchSearchWelnoVan(codes);
    }

    public WelnoVanBatchFetcher(WelnoVanDataStore receiver, List welnoVanList) {
        this.dataStore = receiver;
        this.codes = welnoVanList;
    }
}
