/*
 * Dagger factory for StockHistoryDataStore. It stores a history-infrastructure provider and a
 * system-infrastructure provider, and it resolves both on each get() call to build the data store.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockHistoryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockHistoryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class StockHistoryDataStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<StockHistoryInfrastructure> historyInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * This only captures the providers. It does not call them, so construction of the
     * infrastructure waits until get().
     */
    public StockHistoryDataStoreProvider(javax.inject.Provider<StockHistoryInfrastructure> provider, javax.inject.Provider<SystemInfrastructure> provider2) {
        this.historyInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    /**
     * Returns a new StockHistoryDataStore every time. The history infrastructure is the first
     * argument and the system infrastructure is the second, in the same order as the constructor
     * parameters here.
     */
    @Override
    public final Object get() {
        return new StockHistoryDataStore(this.historyInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
