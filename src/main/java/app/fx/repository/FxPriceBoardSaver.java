/*
 * Maps a loaded FxPriceBoardResponse to an FxPriceBoard and stores the raw response in the price
 * board cache under the captured pair's code value. The cache keeps the unmapped response, while
 * callers get the mapped board.
 */
package app.fx.repository;

import jp.co.weltalin.android.finance.data.datasource.fx.FxPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.fx.priceboard.FxPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.model.FxPriceBoardResponse;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FxPriceBoardSaver implements Function<Object, FxPriceBoard> {
    public final FxPriceBoardDataStore dataStore;
    public final Code.FxCurrencyPairCode fxPairCode;

    public FxPriceBoardSaver(FxPriceBoardDataStore fxPriceBoardDataStore, Code.FxCurrencyPairCode fxCurrencyPairCode) {
        this.dataStore = fxPriceBoardDataStore;
        this.fxPairCode = fxCurrencyPairCode;
    }

    @Override // Function
    public final FxPriceBoard apply(Object obj) {
        FxPriceBoardDataStore fxPriceBoardDataStore = this.dataStore;
        Code.FxCurrencyPairCode fxCurrencyPairCode = this.fxPairCode;
        FxPriceBoardResponse fxPriceBoardResponse = (FxPriceBoardResponse) obj;
        Intrinsics.checkNotNullParameter(fxPriceBoardDataStore, "this$0");
        Intrinsics.checkNotNullParameter(fxCurrencyPairCode, "$fxPairCode");
        Intrinsics.checkNotNullExpressionValue(fxPriceBoardResponse, "it");
        // Mapping happens before the cache write, so a response that makes mapResponse throw is
        // never cached.
        FxPriceBoard fxPriceBoard = fxPriceBoardDataStore.mapResponse(fxPriceBoardResponse);
        // The key is the requested pair code, not any code inside the response, so repeated saves
        // for the same pair are written under the same key.
        fxPriceBoardDataStore.fxPriceBoardCacheInfrastructure.putPriceBoard(fxCurrencyPairCode.getValue(), fxPriceBoardResponse);
        return fxPriceBoard;
    }
}
