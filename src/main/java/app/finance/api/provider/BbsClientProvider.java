/*
 * Dagger factory for the Bbs module's RetrofitClient. get collects a Retrofit builder, an OkHttp
 * client builder and the authorization infrastructure, adds the infrastructure's interceptor to
 * the OkHttp builder, puts the Retrofit builder on a new RetrofitClient and calls
 * AppHelpers.deliverClient with the OkHttp builder and that client, which it then returns.
 */
package app.finance.api.provider;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.infrastructure.authorization.AuthorizationInfrastructure;
import app.util.AppHelpers;
import app.di.RetrofitClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.util.Objects;

public final class BbsClientProvider implements Factory {

    public final ApiModules.FinanceAndroidBbs apiModule;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    public final Provider<AuthorizationInfrastructure> authorizationProvider;

    public BbsClientProvider(ApiModules.FinanceAndroidBbs apiModule,
                             Provider<Retrofit.Builder> retrofitBuilderProvider,
                             Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
                             Provider<AuthorizationInfrastructure> authorizationProvider) {
        this.apiModule = apiModule;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.authorizationProvider = authorizationProvider;
    }

    @Override
    public Object get() {
        ApiModules.FinanceAndroidBbs module = this.apiModule;
        Provider<Retrofit.Builder> builderProvider = (this.retrofitBuilderProvider);
        Provider<OkHttpClient.Builder> httpBuilderProvider = this.okHttpClientBuilderProvider;
        Provider<AuthorizationInfrastructure> infrastructureProvider = this.authorizationProvider;
        // The three values are requested in this order before any null check, and each check names
        // the missing parameter in its NullPointerException.
        Retrofit.Builder retrofitBuilder = builderProvider.get();
        OkHttpClient.Builder builder = httpBuilderProvider.get();
        AuthorizationInfrastructure infrastructure = infrastructureProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(infrastructure, "authorizationInfrastructure");
        // OkHttp appends this interceptor after those already on the builder; doing so before
        // deliverClient means the helper receives the builder with it included.
        builder.addInterceptor(infrastructure.createInterceptor());
        RetrofitClient client = new RetrofitClient();
        // The RetrofitClient holds the Retrofit builder, not a built instance, and gets it before
        // deliverClient runs.
        client.retrofit = retrofitBuilder;
        AppHelpers.deliverClient(builder, client);
        return client;
    }
}
