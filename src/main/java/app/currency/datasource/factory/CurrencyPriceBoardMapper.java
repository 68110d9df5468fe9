/*
 * Converts a CurrencyPairPriceBoardResponse into the domain CurrencyPriceBoard by delegating to
 * the data store's toPriceBoard; it performs the same conversion as CurrencyPriceBoardCacheWriter
 * but never writes to the cache.
 */
package app.currency.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.currency.CurrencyPriceBoardDataStore;
import jp.co.weltalin.android.finance.model.CurrencyPairPriceBoardResponse;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.domain.entity.currency.priceboard.CurrencyPriceBoard;

public final class CurrencyPriceBoardMapper implements Function<Object, CurrencyPriceBoard> {

    public final CurrencyPriceBoardDataStore dataStore;

    public CurrencyPriceBoardMapper(CurrencyPriceBoardDataStore dataStore) {
        super();
        this.dataStore = dataStore;
    }

    @Override
    public final CurrencyPriceBoard apply(Object obj) {
        CurrencyPriceBoardDataStore currencyPriceBoardDataStore = this.dataStore;
        // The cast throws ClassCastException if the upstream item is not a price-board response,
        // before toPriceBoard is reached.
        CurrencyPairPriceBoardResponse currencyPairPriceBoardResponse = (CurrencyPairPriceBoardResponse) obj;
        return currencyPriceBoardDataStore.toPriceBoard(currencyPairPriceBoardResponse);
    }
}
