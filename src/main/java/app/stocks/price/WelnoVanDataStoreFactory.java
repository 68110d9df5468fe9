package app.stocks.price;

import jp.co.weltalin.android.finance.data.datasource.welnovan.WelnoVanDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.welnovan.WelnoVanInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

/**
 * Nothing is cached here: every get builds a new WelnoVanDataStore, so how long one lives is
 * decided by the caller.
 */
public final class WelnoVanDataStoreFactory implements dagger.internal.Factory {

    public final l.a.a<WelnoVanInfrastructure> infrastructureProvider;

    public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;

    public WelnoVanDataStoreFactory(l.a.a<WelnoVanInfrastructure> provider, l.a.a<SystemInfrastructure> systemProvider) {
        this.infrastructureProvider = provider;
        this.systemInfrastructureProvider = systemProvider;
    }

    @Override
    public Object get() {
        l.a.a<WelnoVanInfrastructure> instacrProvider = this.infrastructureProvider;
        l.a.a<SystemInfrastructure> systeminstcr = this.systemInfrastructureProvider;
        // Both providers are asked on every get, so the store receives whatever instances they
        // hand out at that moment.
        WelnoVanDataStore val1 = new WelnoVanDataStore(instacrProvider.get(), systeminstcr.get());
        return val1;
    }
}
