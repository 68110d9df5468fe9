/*
 * Builds a WhiteListDataStore for dependency injection from three providers: the whitelist local
 * cache infrastructure, the whitelist infrastructure and the system infrastructure. Each get call
 * resolves all three providers anew and constructs a new data store, so any sharing of instances
 * comes from how the providers are scoped.
 */
package assets.whitelist;

import jp.co.weltalin.android.finance.data.datasource.assets.whitelist.WhiteListDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist.WhiteListInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist.WhiteListLocalCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class WhiteListDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<WhiteListLocalCacheInfrastructure> localCacheProvider;

    public final javax.inject.Provider<WhiteListInfrastructure> infrastructureProvider;

    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    public WhiteListDataStoreFactory(javax.inject.Provider<WhiteListLocalCacheInfrastructure> provider, javax.inject.Provider<WhiteListInfrastructure> provider2, javax.inject.Provider<SystemInfrastructure> provider3) {
        this.localCacheProvider = provider;
        this.infrastructureProvider = provider2;
        this.systemInfrastructureProvider = provider3;
    }

    @Override
    public Object get() {
        // The cache provider is passed first and the system provider last, the same order in which
        // this factory's constructor receives them.
        return new WhiteListDataStore(this.localCacheProvider.get(), this.infrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
