/*
 * Dagger factory that builds an IndexPriceBoardDataStore from three injected providers: the
 * price-board infrastructure, its cache infrastructure and the system infrastructure. The
 * constructor only stores them, and each get() call resolves all three and hands them to a new
 * data store in that order.
 */
package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexPriceBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPriceBoardDataStoreFactory implements Factory {

    public final Provider<IndexPriceBoardInfrastructure> priceBoardInfrastructureProvider;
    public final Provider<IndexPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider;
    public final Provider<SystemInfrastructure> systemInfrastructureProvider;

    public IndexPriceBoardDataStoreFactory(
            Provider<IndexPriceBoardInfrastructure> priceBoardInfrastructureProvider,
            Provider<IndexPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider,
            Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.priceBoardInfrastructureProvider = priceBoardInfrastructureProvider;
        this.priceBoardCacheInfrastructureProvider = priceBoardCacheInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    /**
     * Each call builds a new data store, and the factory itself keeps nothing between calls; the
     * provider order here must match the data store's constructor, live infrastructure before
     * cache.
     */
    @Override
    public Object get() {
        return new IndexPriceBoardDataStore(
                priceBoardInfrastructureProvider.get(),
                priceBoardCacheInfrastructureProvider.get(),
                systemInfrastructureProvider.get()
        );
    }
}
