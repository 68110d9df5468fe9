/*
 * Obtains the service by passing the FinanceAndroid module, a RetrofitClient from the injected
 * provider, the parameter name and a message to AppHelpers.getServiceChecked.
 */
package app.finance.api.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import api.PushStockApi;

/**
 * Dagger factory for PushStockApi.
 */
public final class PushApiProvider implements Factory {

    public final ApiModules.FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public PushApiProvider(ApiModules.FinanceAndroid apiModule,
                           Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // The provider is asked for a client on every get; a helper result that is not a
        // PushStockApi fails the cast with ClassCastException.
        PushStockApi instance = (PushStockApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                PushStockApi.class, "client.createService(PushApi::class.java)");
        return instance;
    }
}
