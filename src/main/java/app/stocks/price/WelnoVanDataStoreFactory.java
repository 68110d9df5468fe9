/*
 * Builds a WelnoVanDataStore from the WelnoVan infrastructure and the system infrastructure. Each
 * is fetched from its provider at the moment get is called, not when the factory is constructed.
 */
package app.stocks.price;

import jp.co.weltalin.android.finance.data.datasource.welnovan.WelnoVanDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.welnovan.WelnoVanInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Nothing is cached here: every get builds a new WelnoVanDataStore, so how long one lives is
 * decided by the caller.
 */
public final class WelnoVanDataStoreFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<WelnoVanInfrastructure> infrastructureProvider;

    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * The constructor only keeps the providers. Creating the factory resolves no infrastructure;
     * that happens on each get.
     */
    public WelnoVanDataStoreFactory(javax.inject.Provider<WelnoVanInfrastructure> provider, javax.inject.Provider<SystemInfrastructure> systemProvider) {
        this.infrastructureProvider = provider;
        this.systemInfrastructureProvider = systemProvider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<WelnoVanInfrastructure> instacrProvider = this.infrastructureProvider;
        javax.inject.Provider<SystemInfrastructure> systeminstcr = this.systemInfrastructureProvider;
        // The two providers are asked in this order on every get, and each new store receives
        // whatever they hand out at that moment.
        WelnoVanDataStore val1 = new WelnoVanDataStore(instacrProvider.get(), systeminstcr.get());
        return val1;
    }
}
