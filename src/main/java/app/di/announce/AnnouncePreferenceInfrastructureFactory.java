/*
 * Dagger factory that builds the preference-backed announcement infrastructure used by the
 * fetchers and savers in this package. On each get call it pulls a context and a SharedPreferences
 * instance from its two providers.
 */
package app.di.announce;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.weltalin.android.finance.data.infrastructure.announce.AnnouncePreferenceInfrastructureImpl;

public final class AnnouncePreferenceInfrastructureFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public Object get() {
        // Both providers are queried each time, so every new object receives whatever instances
        // they currently return.
        return new AnnouncePreferenceInfrastructureImpl(this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }

    public AnnouncePreferenceInfrastructureFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }
}
