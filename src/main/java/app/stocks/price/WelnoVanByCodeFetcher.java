/*
 * Ignores its argument and fetches type details for the single captured query code from the data
 * store's WelnoVan infrastructure. It returns the result passed through k.b.a.b.i_2.of.
 */
package app.stocks.price;

import app.presenter.CollectionUtils;
import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.welnovan.WelnoVanDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import kotlin.jvm.internal.Intrinsics;

public final class WelnoVanByCodeFetcher implements Function<Object, k.b.a.b.i_2<?>> {

    public final WelnoVanDataStore dataStore;

    public final Code.NoExtension queryCode;

    @Override
    public final k.b.a.b.i_2<?> apply(Object o) {
        WelnoVanDataStore dataStore = this.dataStore;
        Code.NoExtension queryCode = this.queryCode;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        Intrinsics.checkNotNullParameter(queryCode, "$queryCode");
        // fetchTypeDetails takes a list, so the one code is wrapped by CollectionUtils.listOf.
        return k.b.a.b.i_2.of(dataStore.welnoVanInfrastructure.fetchTypeDetails(CollectionUtils.listOf(queryCode)));
    }

    public WelnoVanByCodeFetcher(WelnoVanDataStore receiver, Code.NoExtension code) {
        this.dataStore = receiver;
        this.queryCode = code;
    }
}
