/*
 * Rx mapping step that turns a price-board response into an IndexPriceBoard and, as a side effect,
 * stores the raw response in the data store's price-board cache under the index code's value, so
 * the cache is refreshed every time this step runs on the stream.
 */
package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.model.IndexPriceBoardResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * INDEXの値表示APIからのレスポンスをキャッシュします。
 */
public final class PriceBoardCacher implements Function<Object, IndexPriceBoard> {
    public final IndexPriceBoardDataStore dataStore;
    public final Code.Index indexCode;

    public PriceBoardCacher(IndexPriceBoardDataStore dataStore, Code.Index indexCode) {
        this.dataStore = dataStore;
        this.indexCode = indexCode;
    }

    @Override
    public final IndexPriceBoard apply(Object value) {
        IndexPriceBoardResponse response = (IndexPriceBoardResponse) value;
        // Mapping runs before caching, so a response whose mapping throws is never stored; the
        // cache keeps the raw response, not the mapped model.
        IndexPriceBoard model = dataStore.mapResponse(response);

        dataStore.indexPriceBoardCacheInfrastructure.putIndexPriceBoard(indexCode.getValue(), response);

        return model;
    }
}
