/*
 * Starts a price-board request for one currency pair: apply ignores the upstream item and returns
 * getPriceBoard from the data store's live infrastructure for the pair fixed at construction,
 * without touching the cache.
 */
package app.currency.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.currency.CurrencyPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

import io.reactivex.rxjava3.functions.Function;

public final class CurrencyPriceBoardFetcher implements Function<Object, k.b.a.b.i_2> {
    public final CurrencyPriceBoardDataStore dataStore;
    public final Code.CurrencyPair currencyPair;

    public CurrencyPriceBoardFetcher(CurrencyPriceBoardDataStore dataStore, Code.CurrencyPair currencyPair) {
        this.dataStore = dataStore;
        this.currencyPair = currencyPair;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        CurrencyPriceBoardDataStore currencyPriceBoardDataStore = this.dataStore;
        Code.CurrencyPair currencyPair = this.currencyPair;
        // The pair's string value is the key; the returned i_2 is passed through unchanged.
        return currencyPriceBoardDataStore.currencyPriceBoardInfrastructure.getPriceBoard(currencyPair.getValue());
    }
}
