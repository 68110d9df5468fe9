/*
 * Supplies a new StockIncentiveInfrastructureImpl on each get() call. It is built from whatever
 * StockApi the injected javax.inject.Provider returns at that moment.
 */
package selsanex;

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockIncentiveInfrastructureImpl;

import api.StockApi;

public final class StockIncentiveInfrastructureFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<StockApi> stockApiProvider;

    public StockIncentiveInfrastructureFactory(javax.inject.Provider<StockApi> provider) {
        this.stockApiProvider = provider;
    }

    @Override
    public final Object get() {
        return new StockIncentiveInfrastructureImpl(this.stockApiProvider.get());
    }
}
