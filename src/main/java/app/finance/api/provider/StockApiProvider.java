/*
 * Dagger factory that hands the FinanceAndroid module and a RetrofitClient from its provider to
 * AppHelpers.getServiceChecked and returns the resulting StockApi.
 */
package app.finance.api.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import api.StockApi;

public final class StockApiProvider implements Factory {

    public final ApiModules.FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public StockApiProvider(ApiModules.FinanceAndroid apiModule,
                            Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // No client is cached here: each get asks the provider anew, and a result that is not a
        // StockApi fails the cast with ClassCastException.
        StockApi instance = (StockApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                StockApi.class, "client.createService(StockApi::class.java)");
        return instance;
    }
}
