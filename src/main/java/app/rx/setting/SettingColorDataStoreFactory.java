/*
 * Dagger factory that builds a SettingColorDataStore from an injected preference infrastructure
 * provider.
 */
package app.rx.setting;

import jp.co.weltalin.android.finance.data.datasource.setting.SettingColorDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.setting.SettingColorPreferenceInfrastructure;

public final class SettingColorDataStoreFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SettingColorPreferenceInfrastructure> preferenceInfrastructureProvider;

    public SettingColorDataStoreFactory(
            javax.inject.Provider<SettingColorPreferenceInfrastructure> preferenceInfrastructureProvider) {
        this.preferenceInfrastructureProvider = preferenceInfrastructureProvider;
    }

    /**
     * Each call asks the provider for its current value and wraps it in a new
     * SettingColorDataStore, so no instance is cached here.
     */
    @Override
    public Object get() {
        return new SettingColorDataStore(preferenceInfrastructureProvider.get());
    }

}
