/*
 * Dagger factory for StockMarginTransactionDataStore. It holds a margin-transaction-infrastructure
 * provider and a system-infrastructure provider, and it resolves them each time get() builds a new
 * data store.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockMarginTransactionDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockMarginTransactionInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class StockMarginTransactionDataStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<StockMarginTransactionInfrastructure> marginTransactionInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * Providers are stored without being resolved. The margin transaction one must come first and
     * the system one second.
     */
    public StockMarginTransactionDataStoreProvider(javax.inject.Provider<StockMarginTransactionInfrastructure> provider, javax.inject.Provider<SystemInfrastructure> provider2) {
        this.marginTransactionInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    /**
     * Each call constructs a new StockMarginTransactionDataStore from freshly resolved providers.
     * The margin transaction infrastructure is the first argument and the system infrastructure is
     * the second.
     */
    @Override
    public final Object get() {
        return new StockMarginTransactionDataStore(this.marginTransactionInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
