/*
 * Dagger factory that builds a StockPushInfrastructureImpl from a PushStockApi and an Android
 * Context, asking both providers again on every get() call.
 */
package app.di.push.stock;

import android.content.Context;

import dagger.internal.Factory;

import jp.co.weltalin.android.finance.data.infrastructure.push.stock.StockPushInfrastructureImpl;

import api.PushStockApi;

import javax.inject.Provider;

public final class StockPushInfrastructureProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<PushStockApi> provider;

    /**
     * Takes the API provider first and the Context provider second, the same order in which get()
     * passes their values on.
     */
    public StockPushInfrastructureProvider(Provider<PushStockApi> provider, Provider<Context> contextProvider) {
        this.provider = provider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new StockPushInfrastructureImpl(this.provider.get(), this.contextProvider.get());
    }
}
