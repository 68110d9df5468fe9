package app.di.repository;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.impl.SharedPreferenceRepositoryImpl;

import l.a.a;

/**
 * The provider is stored unread; the Context is fetched in get().
 */
public final class SharedPreferenceRepositoryFactory implements Factory {
    public final a<Context> contextProvider;

    public SharedPreferenceRepositoryFactory(a<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        // Each call yields a new repository instance.
        return new SharedPreferenceRepositoryImpl(this.contextProvider.get());
    }
}
