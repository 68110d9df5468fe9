/*
 * Dagger factory that builds a StockDetailPageViewResourceInterfaceImpl from the Context supplied
 * by contextProvider.
 */
package app.stock.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterfaceImpl;

import javax.inject.Provider;

public final class StockDetailPageViewResourceFactory implements Factory {
    public final Provider<Context> contextProvider;

    public StockDetailPageViewResourceFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Nothing is cached here: each call reads the provider again and returns a new instance.
     */
    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new StockDetailPageViewResourceInterfaceImpl(context);
    }
}
