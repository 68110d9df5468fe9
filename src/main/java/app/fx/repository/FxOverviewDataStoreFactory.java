/*
 * Supplies a new FxOverviewDataStore for dependency injection. The store is built from an overview
 * infrastructure and a system infrastructure, each taken from its own provider.
 */
package app.fx.repository;

import jp.co.weltalin.android.finance.data.datasource.fx.FxOverviewDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FxOverviewDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<FxOverviewInfrastructure> overviewInfrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    public FxOverviewDataStoreFactory(javax.inject.Provider<FxOverviewInfrastructure> provider, javax.inject.Provider<SystemInfrastructure> provider2) {
        this.overviewInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Both providers are asked on every call, so each get() returns a new store. Whether the
        // infrastructures inside it are shared depends on how those providers are scoped.
        return new FxOverviewDataStore(this.overviewInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
