/*
 * Supplies a new StockEtfOverviewInfrastructureImpl on each get() call. It is built from whatever
 * StockApi the injected javax.inject.Provider returns at that moment.
 */
package selsanex;

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockEtfOverviewInfrastructureImpl;

import api.StockApi;

public final class StockEtfOverviewInfrastructureFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<StockApi> stockApiProvider;

    public StockEtfOverviewInfrastructureFactory(javax.inject.Provider<StockApi> provider) {
        this.stockApiProvider = provider;
    }

    @Override
    public final Object get() {
        return new StockEtfOverviewInfrastructureImpl(this.stockApiProvider.get());
    }
}
