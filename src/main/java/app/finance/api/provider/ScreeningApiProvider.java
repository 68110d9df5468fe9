/*
 * Dagger factory producing the ScreeningApi service via AppHelpers.getServiceChecked from the
 * FinanceAndroid module and an injected RetrofitClient.
 */
package app.finance.api.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import api.ScreeningApi;

public final class ScreeningApiProvider implements Factory {

    public final ApiModules.FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public ScreeningApiProvider(ApiModules.FinanceAndroid apiModule,
                                Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // A client is drawn from clientProvider on every call, and the helper's result must be a
        // ScreeningApi or the cast throws ClassCastException.
        ScreeningApi instance = (ScreeningApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                ScreeningApi.class, "client.createService(ScreeningApi::class.java)");
        return instance;
    }
}
