/*
 * Requests the price board for one currency pair. apply ignores its input and calls the store's
 * live price board infrastructure with the captured pair's code value. It returns that result as
 * is, with no mapping or caching here.
 */
package app.fx.repository;

import jp.co.weltalin.android.finance.data.datasource.fx.FxPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FxPriceBoardFetcher implements Function<Object, k.b.a.b.i_2> {
    public final FxPriceBoardDataStore dataStore;
    public final Code.FxCurrencyPairCode fxPairCode;

    public FxPriceBoardFetcher(FxPriceBoardDataStore fxPriceBoardDataStore, Code.FxCurrencyPairCode fxCurrencyPairCode) {
        this.dataStore = fxPriceBoardDataStore;
        this.fxPairCode = fxCurrencyPairCode;
    }

    @Override // Function
    public final k.b.a.b.i_2 apply(Object obj) {
        FxPriceBoardDataStore fxPriceBoardDataStore = this.dataStore;
        Code.FxCurrencyPairCode fxCurrencyPairCode = this.fxPairCode;
        // Both captured values are checked before the request; a null one throws.
        Intrinsics.checkNotNullParameter(fxPriceBoardDataStore, "this$0");
        Intrinsics.checkNotNullParameter(fxCurrencyPairCode, "$fxPairCode");
        return fxPriceBoardDataStore.fxPriceBoardInfrastructure.getPriceBoard(fxCurrencyPairCode.getValue());
    }
}
