/*
 * Dagger factory that builds a LocalNewsAlreadyReadInfrastructure from a Context supplied by the
 * injected provider.
 */
package app.news.alreadyread;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.LocalNewsAlreadyReadInfrastructure;

public final class LocalNewsAlreadyReadInfrastructureFactory implements Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public LocalNewsAlreadyReadInfrastructureFactory(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // The provider is queried on every call, so each get() constructs a fresh infrastructure
        // object.
        return new LocalNewsAlreadyReadInfrastructure(this.contextProvider.get());
    }
}
