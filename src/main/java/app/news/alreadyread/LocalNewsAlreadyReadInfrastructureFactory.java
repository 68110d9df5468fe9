package app.news.alreadyread;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.LocalNewsAlreadyReadInfrastructure;

public final class LocalNewsAlreadyReadInfrastructureFactory implements Factory {
    public final l.a.a<Context> contextProvider;

    public LocalNewsAlreadyReadInfrastructureFactory(l.a.a<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // Builds a new read-state infrastructure on each call, around the Context the provider
        // gives then.
        return new LocalNewsAlreadyReadInfrastructure(this.contextProvider.get());
    }
}
