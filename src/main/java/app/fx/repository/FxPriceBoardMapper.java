/*
 * Turns a raw FxPriceBoardResponse into an FxPriceBoard by handing it to the data store's
 * mapResponse. Unlike FxPriceBoardSaver, it writes nothing to the cache.
 */
package app.fx.repository;

import jp.co.weltalin.android.finance.domain.entity.fx.priceboard.FxPriceBoard;
import jp.co.weltalin.android.finance.data.datasource.fx.FxPriceBoardDataStore;
import jp.co.weltalin.android.finance.model.FxPriceBoardResponse;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FxPriceBoardMapper implements Function<Object, FxPriceBoard> {
    public final FxPriceBoardDataStore dataStore;

    public FxPriceBoardMapper(FxPriceBoardDataStore fxPriceBoardDataStore) {
        this.dataStore = fxPriceBoardDataStore;
    }

    @Override // Function
    public final FxPriceBoard apply(Object obj) {
        FxPriceBoardDataStore fxPriceBoardDataStore = this.dataStore;
        // The input must be an FxPriceBoardResponse; any other type throws ClassCastException, and
        // a null input throws at the check below.
        FxPriceBoardResponse fxPriceBoardResponse = (FxPriceBoardResponse) obj;
        Intrinsics.checkNotNullParameter(fxPriceBoardDataStore, "this$0");
        Intrinsics.checkNotNullExpressionValue(fxPriceBoardResponse, "it");
        return fxPriceBoardDataStore.mapResponse(fxPriceBoardResponse);
    }
}
