/*
 * Dagger factory for StockBoardDataStore that holds two injected providers. Each get() call
 * resolves both providers and passes the board infrastructure first and the system infrastructure
 * second into the data store constructor.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class StockBoardDataStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<StockBoardInfrastructure> boardInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * The providers are stored as given. Nothing is resolved until get(), so building this factory
     * does not create any infrastructure.
     */
    public StockBoardDataStoreProvider(javax.inject.Provider<StockBoardInfrastructure> provider, javax.inject.Provider<SystemInfrastructure> provider2) {
        this.boardInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    /**
     * A new data store is built on every call. Any reuse of infrastructure instances depends on
     * what the providers themselves return.
     */
    @Override
    public final Object get() {
        return new StockBoardDataStore(this.boardInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
