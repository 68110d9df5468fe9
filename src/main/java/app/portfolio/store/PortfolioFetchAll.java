/*
 * On each Unit trigger, requests the complete portfolio list from the data store's
 * portfolioInfrastructure and returns that call's result. Unlike PortfolioFetchRange, it applies
 * no offset or limit.
 */
package app.portfolio.store;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PortfolioFetchAll implements Function<Object, k.b.a.b.i_2<?>> {
    public final PortfolioDataStore dataStore;

    @Override
    public final k.b.a.b.i_2<?> apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        // Upstream items must be Unit or null; any other type throws ClassCastException.
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        return dataStore.portfolioInfrastructure.getPortfolioList();
    }

    public PortfolioFetchAll(PortfolioDataStore dataStore) {
        this.dataStore = dataStore;
    }


}
