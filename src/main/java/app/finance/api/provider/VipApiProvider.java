/*
 * Dagger factory that returns the VipApi service created by AppHelpers.getServiceChecked from the
 * FinanceAndroid module and an injected RetrofitClient.
 */
package app.finance.api.provider;

import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import api.VipApi;

public final class VipApiProvider implements Factory {

    public final ApiModules.FinanceAndroid apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public VipApiProvider(ApiModules.FinanceAndroid apiModule,
                          Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // The client comes from clientProvider on every call, and a result that is not a VipApi
        // fails this cast with ClassCastException.
        VipApi instance = (VipApi) AppHelpers.getServiceChecked(apiModule, clientProvider.get(), "client",
                VipApi.class, "client.createService(VipApi::class.java)");
        return instance;
    }
}
