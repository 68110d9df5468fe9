/*
 * Dagger factory that supplies the IndexApi service through AppHelpers.getServiceChecked, using
 * the FinanceAndroid module and a client taken from the injected provider.
 */
package app.finance.api.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import api.IndexApi;

public final class IndexApiProvider implements Factory {

    public final ApiModules.FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public IndexApiProvider(ApiModules.FinanceAndroid apiModule,
                            Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // A client is requested from the provider on every get; the two strings go to the helper
        // as a parameter name and a message, and a result of another type fails the cast.
        IndexApi instance = (IndexApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                IndexApi.class, "client.createService(IndexApi::class.java)");
        return instance;
    }
}
