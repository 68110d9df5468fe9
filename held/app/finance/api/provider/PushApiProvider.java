package app.finance.api.provider;

import di.inject.Provider;
import inject.internal.DaggerFactory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules$FinanceAndroid;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import mobile.finance.client.data.network.api.PushApi;

/**
 * Dagger factory for PushApi.
 */
public final class PushApiProvider implements DaggerFactory {

    public final ApiModules$FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public PushApiProvider(ApiModules$FinanceAndroid apiModule,
                           Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Each get() pulls a client from the provider, so whether the client is shared is decided
        // by that provider's scope.
        PushApi instance = (PushApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                PushApi.class, "client.createService(PushApi::class.java)");
        return instance;
    }
}
