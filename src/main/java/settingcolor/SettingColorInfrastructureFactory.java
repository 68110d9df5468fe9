/*
 * Supplies SettingColorPreferenceInfrastructureImpl objects. Each get() asks the Context provider
 * first, then the SharedPreferences provider, and passes both to a new instance.
 * SettingColorLoader later reads its key and stored value from these two.
 */
package settingcolor;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.weltalin.android.finance.data.infrastructure.setting.SettingColorPreferenceInfrastructureImpl;

public final class SettingColorInfrastructureFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public SettingColorInfrastructureFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<SharedPreferences> provider2) {
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    @Override
    public final Object get() {
        return new SettingColorPreferenceInfrastructureImpl(this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }
}
