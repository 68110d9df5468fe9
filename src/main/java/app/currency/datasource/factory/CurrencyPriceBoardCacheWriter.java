/*
 * Maps a fetched CurrencyPairPriceBoardResponse to the domain CurrencyPriceBoard and also stores
 * the raw response in the data store's price-board cache, converting first so that a throwing
 * toPriceBoard leaves nothing cached for that response.
 */
package app.currency.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.currency.CurrencyPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.currency.priceboard.CurrencyPriceBoard;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.model.CurrencyPairPriceBoardResponse;

import io.reactivex.rxjava3.functions.Function;

public final class CurrencyPriceBoardCacheWriter implements Function<Object, CurrencyPriceBoard> {
    public final CurrencyPriceBoardDataStore dataStore;
    public final Code.CurrencyPair currencyPair;

    public CurrencyPriceBoardCacheWriter(CurrencyPriceBoardDataStore dataStore, Code.CurrencyPair currencyPair) {
        this.dataStore = dataStore;
        this.currencyPair = currencyPair;
    }

    @Override
    public final CurrencyPriceBoard apply(Object obj) {
        CurrencyPriceBoardDataStore currencyPriceBoardDataStore = this.dataStore;
        Code.CurrencyPair currencyPair = this.currencyPair;
        CurrencyPairPriceBoardResponse currencyPairPriceBoardResponse = (CurrencyPairPriceBoardResponse) obj;
        CurrencyPriceBoard currencyPriceBoard = currencyPriceBoardDataStore.toPriceBoard(currencyPairPriceBoardResponse);
        // The raw response is cached, not the converted board, and it is keyed by the pair fixed
        // at construction rather than by anything read from the response.
        currencyPriceBoardDataStore.currencyPriceBoardCacheInfrastructure.putPriceBoard(currencyPair.getValue(), currencyPairPriceBoardResponse);
        return currencyPriceBoard;
    }
}
