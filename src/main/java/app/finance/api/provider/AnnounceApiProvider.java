/*
 * Dagger factory that obtains the AnnounceApi service for the announcement module by asking a
 * RetrofitClient, fetched from its provider on each get call, to create it.
 */
package app.finance.api.provider;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import app.di.RetrofitClient;
import api.AnnounceApi;

import java.util.Objects;

public final class AnnounceApiProvider implements Factory {

    public final ApiModules.FinanceAndroidAnnouncement apiModule;
    public final Provider<RetrofitClient> clientProvider;

    public AnnounceApiProvider(ApiModules.FinanceAndroidAnnouncement apiModule,
                               Provider<RetrofitClient> clientProvider) {
        this.apiModule = apiModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        ApiModules.FinanceAndroidAnnouncement module = this.apiModule;
        RetrofitClient client = this.clientProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(client, "client");
        Object instance = client.createService(AnnounceApi.class);
        Intrinsics.checkNotNullExpressionValue(instance, "client.createService(AnnounceApi::class.java)");
        // The check above throws NullPointerException if createService returns null, and this cast
        // throws ClassCastException if it returns another type.
        return (AnnounceApi) instance;
    }
}
