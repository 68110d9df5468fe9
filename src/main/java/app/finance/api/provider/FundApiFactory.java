/*
 * Gets a RetrofitClient from the provider on each get and asks it, through
 * AppHelpers.getServiceChecked, for a FundApi service.
 */
package app.finance.api.provider;

import app.di.RetrofitClient;
import api.FundApi;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;

public final class FundApiFactory implements dagger.internal.Factory {

    public final ApiModules.FinanceAndroid apiModules;

    public final javax.inject.Provider<RetrofitClient> clientProvider;

    public FundApiFactory(ApiModules.FinanceAndroid apiModules, javax.inject.Provider<RetrofitClient> clientProvider) {
        this.apiModules = apiModules;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException if the helper returns anything other than a FundApi.
        Object fundApi = AppHelpers.getServiceChecked(this.apiModules, clientProvider.get(), "client", FundApi.class, "client.createService(FundApi::class.java)");
        return (FundApi) fundApi;
    }
}
