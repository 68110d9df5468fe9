package app.rx.search;

import jp.co.weltalin.android.finance.data.datasource.search.SelvoZoDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.search.SelvoZoInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class SelvoZoDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SelvoZoInfrastructure> infrastructureProvider;
    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider;

    public SelvoZoDataStoreFactory(
            javax.inject.Provider<SelvoZoInfrastructure> infrastructureProvider,
            javax.inject.Provider<SystemInfrastructure> systemInfrastructureProvider) {
        this.infrastructureProvider = infrastructureProvider;
        this.systemInfrastructureProvider = systemInfrastructureProvider;
    }

    /**
     * Each call builds a new SelvoZoDataStore from the current values of both injected
     * providers. The related stocks infrastructure goes first, the system infrastructure second.
     */
    @Override
    public Object get() {
        return new SelvoZoDataStore(infrastructureProvider.get(), systemInfrastructureProvider.get());
    }
}
