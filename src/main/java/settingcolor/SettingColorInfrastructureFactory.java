package settingcolor;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.weltalin.android.finance.data.infrastructure.setting.SettingColorPreferenceInfrastructureImpl;

/**
 * Each get() builds a new SettingColorPreferenceInfrastructureImpl from the context and
 * preferences provided at that call; nothing is cached.
 */
public final class SettingColorInfrastructureFactory implements dagger.internal.Factory {
    public final l.a.a<Context> contextProvider;
    public final l.a.a<SharedPreferences> sharedPreferencesProvider;

    public SettingColorInfrastructureFactory(l.a.a<Context> provider, l.a.a<SharedPreferences> provider2) {
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    @Override
    public final Object get() {
        return new SettingColorPreferenceInfrastructureImpl(this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }
}
