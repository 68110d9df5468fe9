/*
 * Dagger factory that builds a new VipPurchaserDataStore on every get, taking its infrastructure
 * from the injected provider at that moment.
 */
package app.user.vip.factory;

import jp.co.weltalin.android.finance.data.datasource.user.VipPurchaserDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.user.VipPurchaserInfrastructure;

public final class VipPurchaserDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<VipPurchaserInfrastructure> infrastructure;

    public VipPurchaserDataStoreFactory(javax.inject.Provider<VipPurchaserInfrastructure> infrastructure) {
        this.infrastructure = infrastructure;
    }

    @Override
    public VipPurchaserDataStore get() {
        // The provider is asked again on every call, so whether the infrastructure is shared
        // depends on its binding, not on this factory.
        return new VipPurchaserDataStore((VipPurchaserInfrastructure) this.infrastructure.get());
    }
}
