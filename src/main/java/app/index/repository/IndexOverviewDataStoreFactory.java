/*
 * Dagger factory that builds an IndexOverviewDataStore from two injected providers. The
 * constructor only stores the providers, and each get() call asks both for an instance and passes
 * them to a new data store, overview infrastructure first and system infrastructure second.
 */
package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexOverviewDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexOverviewDataStoreFactory implements Factory {

    public final Provider<IndexOverviewInfrastructure> indexOverviewInfrastructureProvider;
    public final Provider<SystemInfrastructure> systemInfrastructureProvider;

    public IndexOverviewDataStoreFactory(
            Provider<IndexOverviewInfrastructure> indexOverviewInfrastructureProvider,
            Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.indexOverviewInfrastructureProvider = indexOverviewInfrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    /**
     * Returns a new data store object on every call; whether the infrastructures inside it are
     * shared is left to the providers.
     */
    @Override
    public Object get() {
        return new IndexOverviewDataStore(
                indexOverviewInfrastructureProvider.get(),
                systemInfrastructureProvider.get()
        );
    }
}
