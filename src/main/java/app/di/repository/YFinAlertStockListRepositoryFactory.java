/*
 * Dagger factory that returns a new YFinAlertStockListRepositoryImpl on each get() call, built
 * from the Context its provider supplies at that moment.
 */
package app.di.repository;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinAlertStockListRepositoryImpl;

import javax.inject.Provider;

public final class YFinAlertStockListRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;

    public YFinAlertStockListRepositoryFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new YFinAlertStockListRepositoryImpl(this.contextProvider.get());
    }
}
