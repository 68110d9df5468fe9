package app.di.repository;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinTopRepositoryImpl;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository;

import l.a.a;

public final class YFinTopRepositoryFactory implements Factory {
    public final a<Context> contextProvider;
    public final a<LoginRepository> loginRepositoryProvider;

    /**
     * Both providers are stored unread until get() runs.
     */
    public YFinTopRepositoryFactory(a<Context> provider, a<LoginRepository> provider2) {
        this.contextProvider = provider;
        this.loginRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        // The Context is fetched before the LoginRepository, and a new repository is built each
        // call.
        return new YFinTopRepositoryImpl(this.contextProvider.get(), this.loginRepositoryProvider.get());
    }
}
