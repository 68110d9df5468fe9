/*
 * Dagger factory for StockEtfOverviewDataStore. It keeps a provider for the ETF overview
 * infrastructure and one for the system infrastructure, and it resolves both only when get() is
 * called.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockEtfOverviewDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockEtfOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class StockEtfOverviewDataStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<StockEtfOverviewInfrastructure> etfOverviewInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * Parameter order is ETF overview, then system. The generated component must pass the
     * providers in that order.
     */
    public StockEtfOverviewDataStoreProvider(javax.inject.Provider<StockEtfOverviewInfrastructure> provider, javax.inject.Provider<SystemInfrastructure> provider2) {
        this.etfOverviewInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    /**
     * Each call resolves both providers and constructs a fresh data store with the ETF overview
     * infrastructure first. The return type is Object, matching the raw Factory interface.
     */
    @Override
    public final Object get() {
        return new StockEtfOverviewDataStore(this.etfOverviewInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
