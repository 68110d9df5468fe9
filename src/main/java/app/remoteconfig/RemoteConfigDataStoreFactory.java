/*
 * Dagger factory that creates a new RemoteConfigDataStore on each get call, using the
 * ForceUpdateInfraStructure the provider supplies at that moment.
 */
package app.remoteconfig;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.datasource.utility.RemoteConfigDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.utility.ForceUpdateInfraStructure;

import javax.inject.Provider;

public final
class RemoteConfigDataStoreFactory implements Factory {

    public final Provider<ForceUpdateInfraStructure> infrastructureProvider;

    public RemoteConfigDataStoreFactory(Provider<ForceUpdateInfraStructure> infrastructureProvider) {
        this.infrastructureProvider = infrastructureProvider;
    }

    @Override
    public Object get() {
        // No instance is cached here; any sharing comes from the provider's binding.
        return new RemoteConfigDataStore(this.infrastructureProvider.get());
    }

}
