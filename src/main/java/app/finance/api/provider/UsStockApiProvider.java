/*
 * Dagger factory that supplies UsStockApi by asking AppHelpers.getServiceChecked, with the
 * FinanceAndroid module and a RetrofitClient from the provider.
 */
package app.finance.api.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import api.UsStockApi;

public final class UsStockApiProvider implements Factory {

    public final ApiModules.FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public UsStockApiProvider(ApiModules.FinanceAndroid apiModule,
                              Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Each get asks clientProvider for a client again; the cast throws ClassCastException if
        // the helper returns something other than a UsStockApi.
        UsStockApi instance = (UsStockApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                UsStockApi.class, "client.createService(UsStockApi::class.java)");
        return instance;
    }
}
