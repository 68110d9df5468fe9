/*
 * Dagger factory that builds a new SharedPreferenceRepositoryImpl on every get() call, taking a
 * fresh Context from its provider each time; it caches nothing itself.
 */
package app.di.repository;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.impl.SharedPreferenceRepositoryImpl;

import javax.inject.Provider;

public final class SharedPreferenceRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;

    public SharedPreferenceRepositoryFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new SharedPreferenceRepositoryImpl(this.contextProvider.get());
    }
}
