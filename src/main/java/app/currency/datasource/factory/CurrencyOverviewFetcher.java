/*
 * Turns any upstream item into an overview request for one currency pair: apply ignores its
 * argument and calls getCurrencyOverview on the data store's overview infrastructure with the pair
 * fixed at construction.
 */
package app.currency.datasource.factory;

import jp.co.weltalin.android.finance.data.datasource.currency.CurrencyOverviewDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;

import io.reactivex.rxjava3.functions.Function;

public final class CurrencyOverviewFetcher implements Function<Object, k.b.a.b.i_2> {
    public final CurrencyOverviewDataStore dataStore;
    public final Code.CurrencyPair currencyPair;

    public CurrencyOverviewFetcher(CurrencyOverviewDataStore dataStore, Code.CurrencyPair currencyPair) {
        this.dataStore = dataStore;
        this.currencyPair = currencyPair;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        CurrencyOverviewDataStore currencyOverviewDataStore = this.dataStore;
        Code.CurrencyPair currencyPair = this.currencyPair;
        // The infrastructure is keyed by the pair's string value, not by the Code object, so two
        // pairs with equal values hit the same request.
        return currencyOverviewDataStore.currencyOverviewInfrastructure.getCurrencyOverview(currencyPair.getValue());
    }
}
