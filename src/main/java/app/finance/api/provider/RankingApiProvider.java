/*
 * Dagger factory that gets the RankingApi service from AppHelpers.getServiceChecked, given the
 * FinanceAndroid module and a RetrofitClient from its provider.
 */
package app.finance.api.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import api.RankingApi;

public final class RankingApiProvider implements Factory {

    public final ApiModules.FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public RankingApiProvider(ApiModules.FinanceAndroid apiModule,
                              Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Each get call asks the provider for a client again; the strings are passed as the
        // parameter name and message, and a result of another type throws ClassCastException.
        RankingApi instance = (RankingApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                RankingApi.class, "client.createService(RankingApi::class.java)");
        return instance;
    }
}
