/*
 * Dagger factory that builds a fresh FeelDataStore on every get call. It passes the current values
 * of the feel-infrastructure and system-infrastructure providers to the constructor, in that
 * order.
 */
package app.feel;

import jp.co.weltalin.android.finance.data.datasource.bbs.FeelDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.bbs.FeelInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final
class FeelDataStoreFactory implements Factory {

    public final Provider<FeelInfrastructure> feelInfrastructureProvider;
    public final Provider<SystemInfrastructure> systemInfrastructureProvider;

    public FeelDataStoreFactory(Provider<FeelInfrastructure> provider, Provider<SystemInfrastructure> provider2) {
        this.feelInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    @Override
    public Object get() {
        // Both providers are asked again on each call, so whether data stores share
        // infrastructures depends on their bindings, not on this class.
        return new FeelDataStore(this.feelInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
