/*
 * Dagger factory for StockOverviewDataStore. It stores an overview-infrastructure provider and a
 * system-infrastructure provider, then combines their resolved values into a new data store on
 * each get().
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockOverviewDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class StockOverviewDataStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<StockOverviewInfrastructure> overviewInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * Parameter order is overview, then system. The fields are plain copies of these references.
     */
    public StockOverviewDataStoreProvider(javax.inject.Provider<StockOverviewInfrastructure> provider, javax.inject.Provider<SystemInfrastructure> provider2) {
        this.overviewInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    /**
     * Resolves both providers at call time and passes them, overview first, into a new data store.
     * The factory keeps no earlier instance.
     */
    @Override
    public final Object get() {
        return new StockOverviewDataStore(this.overviewInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
