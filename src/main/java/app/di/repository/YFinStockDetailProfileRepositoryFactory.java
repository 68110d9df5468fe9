/*
 * Dagger factory that returns a fresh YFinStockDetailProfileRepositoryImpl per get() call, built
 * from the Context and LoginRepository its injected providers return at that moment.
 */
package app.di.repository;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailProfileRepositoryImpl;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository;

import javax.inject.Provider;

public final class YFinStockDetailProfileRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;

    public YFinStockDetailProfileRepositoryFactory(Provider<Context> provider, Provider<LoginRepository> provider2) {
        this.contextProvider = provider;
        this.loginRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        // Both providers are called anew on every get(), context first, so whether instances are
        // shared depends on their scoping.
        return new YFinStockDetailProfileRepositoryImpl(this.contextProvider.get(), this.loginRepositoryProvider.get());
    }
}
