/*
 * Gets a RetrofitClient from the provider on each get and asks it, through
 * AppHelpers.getServiceChecked, for an FxApi service.
 */
package app.finance.api.provider;

import app.di.RetrofitClient;
import api.FxApi;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;

public final class FxApiFactory implements dagger.internal.Factory {

    public final ApiModules.FinanceAndroid apiModules;

    public final javax.inject.Provider<RetrofitClient> clientProvider;

    public FxApiFactory(ApiModules.FinanceAndroid apiModules, javax.inject.Provider<RetrofitClient> clientProvider) {
        this.apiModules = apiModules;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // If the helper's result is not an FxApi, the cast below throws ClassCastException.
        Object fxApi = AppHelpers.getServiceChecked(this.apiModules, clientProvider.get(), "client", FxApi.class, "client.createService(FxApi::class.java)");
        return (FxApi) fxApi;
    }
}
