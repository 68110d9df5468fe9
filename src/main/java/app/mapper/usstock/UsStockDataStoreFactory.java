/*
 * Builds a UsStockDataStore for dependency injection. The constructor stores three providers. Each
 * get() call reads the system, US stock and price-board cache providers in that order and passes
 * their values to a new UsStockDataStore. The store is created anew on every call; whether the
 * infrastructure objects it receives are shared is up to the providers.
 */
package app.mapper.usstock;

import jp.co.weltalin.android.finance.data.datasource.us.UsStockDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockPriceBoardCacheInfrastructure;

public final class UsStockDataStoreFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructure;

    public final javax.inject.Provider<UsStockInfrastructure> usStockInfrastructure;

    /**
     * Supplies the third constructor argument of UsStockDataStore, after the system and US stock
     * infrastructure.
     */
    public final javax.inject.Provider<UsStockPriceBoardCacheInfrastructure> priceBoardCacheInfrastructure;

    @Override
    public Object get() {
        SystemInfrastructure system = this.systemInfrastructure.get();
        UsStockInfrastructure usStock = this.usStockInfrastructure.get();
        UsStockPriceBoardCacheInfrastructure priceBoardCache = this.priceBoardCacheInfrastructure.get();
        return new UsStockDataStore(system, usStock, 
                priceBoardCache);
    }

    public UsStockDataStoreFactory(javax.inject.Provider<SystemInfrastructure> systemInfrastructure,
            javax.inject.Provider<UsStockInfrastructure> usStockInfrastructure,
            javax.inject.Provider<UsStockPriceBoardCacheInfrastructure> priceBoardCacheInfrastructure) {
        super();
        this.systemInfrastructure = systemInfrastructure;
        this.usStockInfrastructure = usStockInfrastructure;
        this.priceBoardCacheInfrastructure = priceBoardCacheInfrastructure;
    }
}
