/*
 * Dagger factory that returns a NewsApi service produced by AppHelpers.getServiceChecked from the
 * FinanceAndroid module and an injected RetrofitClient.
 */
package app.finance.api.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import api.NewsApi;

public final class NewsApiProvider implements Factory {

    public final ApiModules.FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public NewsApiProvider(ApiModules.FinanceAndroid apiModule,
                           Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // clientProvider is queried on each get call; if the helper returns anything other than a
        // NewsApi, the cast throws ClassCastException.
        NewsApi instance = (NewsApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                NewsApi.class, "client.createService(NewsApi::class.java)");
        return instance;
    }
}
