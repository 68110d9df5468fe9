/*
 * Dagger factory that builds a new VipDataStore on each get call from the system and VIP
 * infrastructure providers.
 */
package app.vip;

import jp.co.weltalin.android.finance.data.datasource.vip.VipDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.vip.VipInfrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final
class VipDataStoreFactory implements Factory {

    public final Provider<SystemInfrastructure> systemInfrastructureProvider;
    public final Provider<VipInfrastructure> vipInfrastructureProvider;

    public VipDataStoreFactory(Provider<SystemInfrastructure> systemInfrastructureProvider, Provider<VipInfrastructure> vipInfrastructureProvider) {
        this.systemInfrastructureProvider = systemInfrastructureProvider;
        this.vipInfrastructureProvider = vipInfrastructureProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so nothing is cached here. The system
        // infrastructure is passed first and the VIP infrastructure second, as the VipDataStore
        // constructor takes them.
        return new VipDataStore(systemInfrastructureProvider.get(), vipInfrastructureProvider.get());
    }

}
