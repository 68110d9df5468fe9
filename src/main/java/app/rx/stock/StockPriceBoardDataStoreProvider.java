/*
 * Dagger factory for StockPriceBoardDataStore, the one data store in this group built from three
 * infrastructures. Live board, cache and system providers are stored by the constructor and
 * resolved together on each get() call.
 */
package app.rx.stock;

import jp.co.weltalin.android.finance.data.datasource.stock.StockPriceBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class StockPriceBoardDataStoreProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<StockPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider;
    public final javax.inject.Provider<StockPriceBoardInfrastructure> priceBoardInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * Parameters arrive as board, cache, system, which differs from the field declaration order
     * (cache, board, system). Callers must follow this parameter order, not the field order, or
     * the board and cache providers would be swapped.
     */
    public StockPriceBoardDataStoreProvider(javax.inject.Provider<StockPriceBoardInfrastructure> provider, javax.inject.Provider<StockPriceBoardCacheInfrastructure> provider2, javax.inject.Provider<SystemInfrastructure> provider3) {
        this.priceBoardInfrastructureProvider = provider;
        this.priceBoardCacheInfrastructureProvider = provider2;
        this.systemInfrastructureProvider = provider3;
    }

    /**
     * The providers are resolved left to right, and the data store receives board, cache and
     * system in that order. A fresh instance is returned on every call.
     */
    @Override
    public final Object get() {
        return new StockPriceBoardDataStore(this.priceBoardInfrastructureProvider.get(), this.priceBoardCacheInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
