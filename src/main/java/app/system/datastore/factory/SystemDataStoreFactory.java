/*
 * Each get builds a new SystemDataStore around the SystemInfrastructure that the provider returns
 * at that moment.
 */
package app.system.datastore.factory;

import jp.co.weltalin.android.finance.data.datasource.system.SystemDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class SystemDataStoreFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<SystemInfrastructure> infrastructureProvider;

    public SystemDataStoreFactory(javax.inject.Provider<SystemInfrastructure> provider) {
        this.infrastructureProvider = provider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<SystemInfrastructure> instacrProvider = this.infrastructureProvider;
        // Nothing is cached, so repeated gets give separate stores.
        SystemDataStore val1 = new SystemDataStore(instacrProvider.get());
        return val1;
    }
}
