/*
 * Dagger factory that builds an IndexHistoryDataStore from two injected providers. The constructor
 * only stores the providers, and each get() call asks both for an instance and passes them to a
 * new data store, history infrastructure first and system infrastructure second.
 */
package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexHistoryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexHistoryInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexHistoryDataStoreFactory implements Factory {

    public final Provider<IndexHistoryInfrastructure> indexHistoryInfrastructureProvider;
    public final Provider<SystemInfrastructure> systemInfrastructureProvider;

    public IndexHistoryDataStoreFactory(
            Provider<IndexHistoryInfrastructure> indexHistoryInfrastructureProvider,
            Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.indexHistoryInfrastructureProvider = indexHistoryInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    /**
     * Returns a new data store object on every call; whether the infrastructures inside it are
     * shared is left to the providers.
     */
    @Override
    public Object get() {
        return new IndexHistoryDataStore(
                indexHistoryInfrastructureProvider.get(),
                systemInfrastructureProvider.get()
        );
    }
}
