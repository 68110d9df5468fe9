package app.fx.repository;

import jp.co.weltalin.android.finance.data.datasource.fx.FxPriceBoardDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardCacheInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FxPriceBoardDataStoreFactory implements dagger.internal.Factory {
    public final l.a.a<FxPriceBoardCacheInfrastructure> priceBoardCacheInfrastructureProvider;
    public final l.a.a<FxPriceBoardInfrastructure> priceBoardInfrastructureProvider;
    public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;

    /**
     * Parameters come in the order price board infrastructure, cache, system, which differs from
     * the field declaration order. Match them by name when editing.
     */
    public FxPriceBoardDataStoreFactory(l.a.a<FxPriceBoardInfrastructure> provider, l.a.a<FxPriceBoardCacheInfrastructure> provider2, l.a.a<SystemInfrastructure> provider3) {
        this.priceBoardInfrastructureProvider = provider;
        this.priceBoardCacheInfrastructureProvider = provider2;
        this.systemInfrastructureProvider = provider3;
    }

    @Override // l.a.a
    public Object get() {
        return new FxPriceBoardDataStore(this.priceBoardInfrastructureProvider.get(), this.priceBoardCacheInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
