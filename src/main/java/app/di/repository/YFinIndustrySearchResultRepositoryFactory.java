/*
 * Dagger factory that creates a new YFinIndustrySearchResultRepositoryImpl per get() call from the
 * Context its provider currently supplies; nothing is cached here.
 */
package app.di.repository;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.repository.impl.YFinIndustrySearchResultRepositoryImpl;

import javax.inject.Provider;

public final class YFinIndustrySearchResultRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;

    public YFinIndustrySearchResultRepositoryFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new YFinIndustrySearchResultRepositoryImpl(this.contextProvider.get());
    }
}
