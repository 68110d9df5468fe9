package app.di.repository;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinStockDetailChartRepositoryImpl;
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository;

import l.a.a;

public final class YFinStockDetailChartRepositoryFactory implements Factory {
    public final a<Context> contextProvider;
    public final a<LoginRepository> loginRepositoryProvider;

    /**
     * Both providers are stored as given; neither is read here.
     */
    public YFinStockDetailChartRepositoryFactory(a<Context> provider, a<LoginRepository> provider2) {
        this.contextProvider = provider;
        this.loginRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        // The Context is fetched before the LoginRepository, and both are fetched again on every
        // call.
        return new YFinStockDetailChartRepositoryImpl(this.contextProvider.get(), this.loginRepositoryProvider.get());
    }
}
