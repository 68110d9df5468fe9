/*
 * Rx mapping step that casts each emitted value to an IndexPriceBoardResponse and converts it with
 * the data store's mapResponse, without the cache write that PriceBoardCacher performs.
 */
package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard;
import jp.co.weltalin.android.finance.model.IndexPriceBoardResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * INDEXの値表示APIからのレスポンスをモデルにマッピングします。
 */
public final class PriceBoardMapper implements Function<Object, IndexPriceBoard> {
    public final IndexPriceBoardDataStore dataStore;

    public PriceBoardMapper(IndexPriceBoardDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final IndexPriceBoard apply(Object value) {
        // A value of any other type fails this cast with a ClassCastException.
        IndexPriceBoardResponse response = (IndexPriceBoardResponse) value;
        return dataStore.mapResponse(response);
    }
}
