/*
 * Supplies PelleNorSharedPreferenceInfrastructureImpl objects through dagger.internal.Factory.
 * get() takes a Context, a SharedPreferences and a Moshi.Builder from the three
 * javax.inject.Provider fields and passes them to the constructor in that order.
 */
package pellenor;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import jp.co.weltalin.android.finance.data.infrastructure.screening.PelleNorSharedPreferenceInfrastructureImpl;

public final class PelleNorInfrastructureFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    public final javax.inject.Provider<Moshi.Builder> moshiBuilderProvider;

    public PelleNorInfrastructureFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<SharedPreferences> provider2, javax.inject.Provider<Moshi.Builder> provider3) {
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.moshiBuilderProvider = provider3;
    }

    @Override
    public final Object get() {
        return new PelleNorSharedPreferenceInfrastructureImpl(this.contextProvider.get(), this.sharedPreferencesProvider.get(), this.moshiBuilderProvider.get());
    }
}
