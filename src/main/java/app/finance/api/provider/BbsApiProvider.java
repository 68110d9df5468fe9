/*
 * Dagger factory that supplies the BbsFeelApi service for the Bbs module, asking a RetrofitClient
 * obtained from the injected provider on every get call to create it.
 */
package app.finance.api.provider;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.di.RetrofitClient;
import api.BbsFeelApi;

import java.util.Objects;

public final class BbsApiProvider implements Factory {

    public final ApiModules.FinanceAndroidBbs apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public BbsApiProvider(ApiModules.FinanceAndroidBbs apiModule,
                          Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        ApiModules.FinanceAndroidBbs module = this.apiModule;
        RetrofitClient client = this.clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(client, "client");
        Object instance = client.createService(BbsFeelApi.class);
        Intrinsics.checkNotNullExpressionValue(instance, "client.createService(BbsApi::class.java)");
        // A null from createService fails the check above; an object of another type fails this
        // cast with ClassCastException.
        return (BbsFeelApi) instance;
    }
}
