package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexHistoryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexHistoryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import dagger.internal.Factory;

import l.a.a;

/**
 * Builds an IndexHistoryDataStore from the history and system infrastructure providers.
 */
public final class IndexHistoryDataStoreFactory implements Factory {

    public final a<IndexHistoryInfrastructure> indexHistoryInfrastructureProvider;
    public final a<SystemInfrastructure> systemInfrastructureProvider;

    public IndexHistoryDataStoreFactory(
            a<IndexHistoryInfrastructure> indexHistoryInfrastructureProvider,
            a<SystemInfrastructure> systemInfrastructureProvider) {
        this.indexHistoryInfrastructureProvider = indexHistoryInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    /**
     * Each call builds a new data store and asks both providers for their values at that moment.
     * Argument order must match the IndexHistoryDataStore constructor.
     */
    @Override
    public Object get() {
        return new IndexHistoryDataStore(
                indexHistoryInfrastructureProvider.get(),
                systemInfrastructureProvider.get()
        );
    }
}
