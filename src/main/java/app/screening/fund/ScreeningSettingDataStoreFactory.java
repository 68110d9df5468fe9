/*
 * Dagger factory that supplies ScreeningSettingDataStore instances backed by the injected shared
 * preference infrastructure.
 */
package app.screening.fund;

import jp.co.weltalin.android.finance.data.datasource.screening.ScreeningSettingDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.screening.PelleNorSharedPreferenceInfrastructure;

public final class ScreeningSettingDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<PelleNorSharedPreferenceInfrastructure> infrastructureProvider;

    public ScreeningSettingDataStoreFactory(
            javax.inject.Provider<PelleNorSharedPreferenceInfrastructure> infrastructureProvider) {
        this.infrastructureProvider = infrastructureProvider;
    }

    /**
     * Reads the provider on every call and builds a new data store around it, so no instance is
     * kept between calls.
     */
    @Override
    public Object get() {
        return new ScreeningSettingDataStore(infrastructureProvider.get());
    }
}
