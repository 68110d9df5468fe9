package pellenor;

import android.content.Context;
import android.content.SharedPreferences;

import h.g.a.d0;

import jp.co.weltalin.android.finance.data.infrastructure.screening.PelleNorSharedPreferenceInfrastructureImpl;

/**
 * Each get() builds a new infrastructure, taking context, preferences and moshiBuilder from their
 * providers at that call; nothing is cached.
 */
public final class PelleNorInfrastructureFactory implements dagger.internal.Factory {
    public final l.a.a<Context> contextProvider;
    public final l.a.a<SharedPreferences> sharedPreferencesProvider;
    public final l.a.a<d0.a> moshiBuilderProvider;

    public PelleNorInfrastructureFactory(l.a.a<Context> provider, l.a.a<SharedPreferences> provider2, l.a.a<d0.a> provider3) {
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.moshiBuilderProvider = provider3;
    }

    @Override
    public final Object get() {
        return new PelleNorSharedPreferenceInfrastructureImpl(this.contextProvider.get(), this.sharedPreferencesProvider.get(), this.moshiBuilderProvider.get());
    }
}
