package app.fx.repository;

import jp.co.weltalin.android.finance.data.datasource.fx.FxOverviewDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxOverviewInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class FxOverviewDataStoreFactory implements dagger.internal.Factory {
    public final l.a.a<FxOverviewInfrastructure> overviewInfrastructureProvider;
    public final l.a.a<SystemInfrastructure> systemInfrastructureProvider;

    public FxOverviewDataStoreFactory(l.a.a<FxOverviewInfrastructure> provider, l.a.a<SystemInfrastructure> provider2) {
        this.overviewInfrastructureProvider = provider;
        this.systemInfrastructureProvider = provider2;
    }

    @Override // l.a.a
    public Object get() {
        return new FxOverviewDataStore(this.overviewInfrastructureProvider.get(), this.systemInfrastructureProvider.get());
    }
}
