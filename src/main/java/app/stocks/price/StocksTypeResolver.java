/*
 * Maps a TypeDetailsResponse for one query code to a pair of StocksType and Code.UnIdentified,
 * using only the response's first type detail. The StocksType is built from that detail together
 * with the captured query code's value. The code in the pair, and the key stored in the data
 * store's responseCache, both come from the response rather than from the query. An empty
 * typeDetails list throws NullPointerException, which ends the stream with an error.
 */
package app.stocks.price;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.datasource.welnovan.WelnoVanDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.model.TypeDetailWithCode;
import jp.co.weltalin.android.finance.model.TypeDetailsResponse;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class StocksTypeResolver implements Function<Object, kotlin.Pair<jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType, jp.co.weltalin.android.finance.domain.entity.items.Code.UnIdentified>> {

    public final Code.NoExtension queryCode;

    public final WelnoVanDataStore dataStore;

    @Override
    public final kotlin.Pair<jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType, jp.co.weltalin.android.finance.domain.entity.items.Code.UnIdentified> apply(Object o) {
        Code.NoExtension queryCode = this.queryCode;
        WelnoVanDataStore dataStore = this.dataStore;
        // Any input other than a TypeDetailsResponse throws ClassCastException.
        TypeDetailsResponse response = (TypeDetailsResponse) o;
        Intrinsics.checkNotNullParameter(queryCode, "$queryCode");
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        // Emptiness is checked before first() is called, so the failure is a NullPointerException
        // rather than first()'s own exception on an empty list.
        if (response.getTypeDetails().isEmpty()) {
            throw new NullPointerException("typeDetails\u304cnull");
        } else {
            // Extra entries after the first are ignored, and the StocksType takes its code value
            // from the query, not from the response.
            StocksType stocksType = YFinTopActivity.ModelMapper.toStocksType(((TypeDetailWithCode) CollectionsKt.first(response.getTypeDetails())).getTypeDetail(), queryCode.getValue());
            // The response's code becomes both the cache key and the returned code, so a query
            // answered under a different code is stored under that code.
            String code = ((TypeDetailWithCode) CollectionsKt.first(response.getTypeDetails())).getCode();
            Intrinsics.checkNotNullExpressionValue(code, "response.typeDetails.first().code");
            // Remember the resolved type for this code before handing it on.
            dataStore.responseCache.put(code, new WelnoVanDataStore.WelnoVanResponse(stocksType, code));
            // The pair's first element is the mapped type; the second wraps the response code as
            // unidentified.
            return new Pair<>(stocksType, new Code.UnIdentified(code));
        }
    }

    public StocksTypeResolver(Code.NoExtension queryCode, WelnoVanDataStore dataStore) {
        this.queryCode = queryCode;
        this.dataStore = dataStore;
    }
}
