/*
 * Builds the service through AppHelpers.getServiceChecked from the FinanceAndroid module, a
 * RetrofitClient fetched from the injected provider, a parameter name and a message.
 */
package app.finance.api.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import api.TypeApi;

/**
 * Dagger factory for TypeApi.
 */
public final class StocksTypeApiProvider implements Factory {

    public final ApiModules.FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public StocksTypeApiProvider(ApiModules.FinanceAndroid apiModule,
                                 Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // The provider is consulted again on every get call; a helper result of any type other
        // than TypeApi throws ClassCastException at this cast.
        TypeApi instance = (TypeApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                TypeApi.class, "client.createService(StocksTypeApi::class.java)");
        return instance;
    }
}
