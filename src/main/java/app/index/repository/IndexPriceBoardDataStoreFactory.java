package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexPriceBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import dagger.internal.Factory;

import l.a.a;

/**
 * Builds an IndexPriceBoardDataStore from the fetch, cache and system infrastructure providers.
 */
public final class IndexPriceBoardDataStoreFactory implements Factory {

    public final a<IndexPriceBoardInfrastructure> priceBoardInfrastructureProvider;
    public final a<IndexPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider;
    public final a<SystemInfrastructure> systemInfrastructureProvider;

    public IndexPriceBoardDataStoreFactory(
            a<IndexPriceBoardInfrastructure> priceBoardInfrastructureProvider,
            a<IndexPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider,
            a<SystemInfrastructure> systemInfrastructureProvider) {
        this.priceBoardInfrastructureProvider = priceBoardInfrastructureProvider;
        this.priceBoardCacheInfrastructureProvider = priceBoardCacheInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    /**
     * Each call builds a new data store and asks all three providers for their values. Fetch and
     * cache infrastructure must stay in this order to match the IndexPriceBoardDataStore
     * constructor.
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
