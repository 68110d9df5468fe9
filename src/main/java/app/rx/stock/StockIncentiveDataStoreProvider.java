/*
 * Dagger factory for StockIncentiveDataStore. It keeps two providers and, on every get(), resolves
 * the incentive infrastructure and the system infrastructure and passes them, in that order, to a
 * new data store.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockIncentiveDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockIncentiveInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class StockIncentiveDataStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<StockIncentiveInfrastructure> incentiveInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * The first parameter is the incentive provider and the second is the system provider. The
     * component's call must keep this order.
     */
    public StockIncentiveDataStoreProvider(javax.inject.Provider<StockIncentiveInfrastructure> provider, javax.inject.Provider<SystemInfrastructure> provider2) {
        this.incentiveInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    /**
     * Both providers are resolved on each call. The factory caches nothing itself, so repeated
     * calls give distinct data store objects.
     */
    @Override
    public final Object get() {
        return new StockIncentiveDataStore(this.incentiveInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
