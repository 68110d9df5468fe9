/*
 * On each Unit trigger, requests one page of portfolio details from the data store's
 * portfolioInfrastructure, using the offset and limit fixed at construction.
 */
package app.portfolio.store;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.portfolio.PortfolioDataStore;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PortfolioFetchRange implements Function<Object, k.b.a.b.i_2<?>> {
    /**
     * Passed unchanged to getPortfolioDetailList. No range check is done here, so negative or zero
     * values reach the infrastructure as given.
     */
    public final int offset;
    public final int limit;
    public final PortfolioDataStore dataStore;

    @Override
    public final k.b.a.b.i_2<?> apply(Object input) {
        PortfolioDataStore dataStore = this.dataStore;
        int offset = this.offset;
        int limit = this.limit;
        Unit unit = (Unit) input;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        return dataStore.portfolioInfrastructure.getPortfolioDetailList(offset, limit);
    }

    public PortfolioFetchRange(PortfolioDataStore dataStore, int offset, int limit) {
        this.dataStore = dataStore;
        this.offset = offset;
        this.limit = limit;
    }


}
