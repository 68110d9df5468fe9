/*
 * Each get builds a new UALPageViewDataStore around whatever UALPageViewInfrastructure the
 * provider returns at that moment.
 */
package app.ual.datastore.factory;

import jp.co.weltalin.android.finance.data.datasource.ual.UALPageViewDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.ual.UALPageViewInfrastructure;

public final class UALPageViewDataStoreFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<UALPageViewInfrastructure> infrastructureProvider;

    public UALPageViewDataStoreFactory(javax.inject.Provider<UALPageViewInfrastructure> provider) {
        this.infrastructureProvider = provider;
    }

    @Override
    public Object get() {
        javax.inject.Provider<UALPageViewInfrastructure> instacrProvider = this.infrastructureProvider;
        // No instance is kept, so each call yields a distinct store.
        UALPageViewDataStore val1 = new UALPageViewDataStore(instacrProvider.get());
        return val1;
    }
}
