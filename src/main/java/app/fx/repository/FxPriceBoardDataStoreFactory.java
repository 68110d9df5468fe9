/*
 * Supplies a new FxPriceBoardDataStore for dependency injection from three providers: the live
 * price board infrastructure, its cache infrastructure and the system infrastructure.
 */
package app.fx.repository;

import jp.co.weltalin.android.finance.data.datasource.fx.FxPriceBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FxPriceBoardDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<FxPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider;
    public final javax.inject.Provider<FxPriceBoardInfrastructure> priceBoardInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * Callers must pass the providers in the order live, cache, system. The fields are declared in
     * a different order, which does not matter.
     */
    public FxPriceBoardDataStoreFactory(javax.inject.Provider<FxPriceBoardInfrastructure> provider, javax.inject.Provider<FxPriceBoardCacheInfrastructure> provider2, javax.inject.Provider<SystemInfrastructure> provider3) {
        this.priceBoardInfrastructureProvider = provider;
        this.priceBoardCacheInfrastructureProvider = provider2;
        this.systemInfrastructureProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call asks all three providers afresh and builds a new store, passing them in the
        // same live, cache, system order.
        return new FxPriceBoardDataStore(this.priceBoardInfrastructureProvider.get(), this.priceBoardCacheInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
