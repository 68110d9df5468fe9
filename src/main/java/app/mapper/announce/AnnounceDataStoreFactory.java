/*
 * Builds an AnnounceDataStore for dependency injection. The constructor keeps the three providers
 * in fields. Each call to get() asks every provider for its current instance and passes all three
 * to a new AnnounceDataStore. Nothing is cached here, so each get() call returns a fresh store;
 * whether the infrastructure objects inside it are shared depends on the providers.
 */
package app.mapper.announce;

import jp.co.weltalin.android.finance.data.datasource.announce.AnnounceDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnounceInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnouncePreferenceInfrastructure;
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure;

public final class AnnounceDataStoreFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<SystemInfrastructure> systemInfrastructure;

    public final javax.inject.Provider<AnnounceInfrastructure> announceInfrastructure;

    public final javax.inject.Provider<AnnouncePreferenceInfrastructure> announcePreferenceInfrastructure;

    @Override
    public Object get() {
        // The providers are read in the same order as the AnnounceDataStore constructor takes
        // their values: system, then announce, then preference.
        SystemInfrastructure system = this.systemInfrastructure.get();
        AnnounceInfrastructure announce = this.announceInfrastructure.get();
        AnnouncePreferenceInfrastructure announcePreference = this.announcePreferenceInfrastructure.get();
        return new AnnounceDataStore(system, announce, 
                announcePreference);
    }

    public AnnounceDataStoreFactory(javax.inject.Provider<SystemInfrastructure> systemInfrastructure,
            javax.inject.Provider<AnnounceInfrastructure> announceInfrastructure,
            javax.inject.Provider<AnnouncePreferenceInfrastructure> announcePreferenceInfrastructure) {
        super();
        this.systemInfrastructure = systemInfrastructure;
        this.announceInfrastructure = announceInfrastructure;
        this.announcePreferenceInfrastructure = announcePreferenceInfrastructure;
    }
}
