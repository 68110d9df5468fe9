/*
 * Builds the RetrofitClient that the API factories in this package draw from. On each get it pulls
 * a Retrofit builder, an OkHttp builder and the authorization infrastructure from their providers.
 * It then adds that infrastructure's interceptor to the OkHttp builder and stores the Retrofit
 * builder in a new RetrofitClient. Finally it hands the OkHttp builder and the client to
 * AppHelpers.deliverClient. Nothing is cached, so every get returns a separate client.
 */
package app.finance.api.provider;

import java.util.Objects;

import app.di.RetrofitClient;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.infrastructure.authorization.AuthorizationInfrastructure;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class FinanceApiClientProvider implements dagger.internal.Factory {

    public final ApiModules.FinanceAndroid apiModules;

    /**
     * Providers are stored, not resolved; each get asks every one of them again.
     */
    public final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

    public final javax.inject.Provider<OkHttpClient.Builder> builderProvider;

    public final javax.inject.Provider<AuthorizationInfrastructure> authorizationInfrastructureProvider;

    public FinanceApiClientProvider(ApiModules.FinanceAndroid apiModules, javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<OkHttpClient.Builder> builderProvider, javax.inject.Provider<AuthorizationInfrastructure> authorizationInfrastructureProvider) {
        this.apiModules = apiModules;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.builderProvider = builderProvider;
        this.authorizationInfrastructureProvider = authorizationInfrastructureProvider;
    }

    @Override
    public Object get() {
        ApiModules.FinanceAndroid apiModules = this.apiModules;
        javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider = this.retrofitBuilderProvider;
        javax.inject.Provider<OkHttpClient.Builder> builderProvider = this.builderProvider;
        javax.inject.Provider<AuthorizationInfrastructure> authorizationInfrastructureProvider = this.authorizationInfrastructureProvider;
        retrofit2.Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
        OkHttpClient.Builder builder = builderProvider.get();
        AuthorizationInfrastructure authorizationInfrastructure = authorizationInfrastructureProvider.get();
        // apiModules is only null-checked here and plays no other part in building the client.
        Objects.requireNonNull(apiModules);
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(authorizationInfrastructure, "authorizationInfrastructure");
        // OkHttp runs application interceptors in the order they were added. If the builder comes
        // from OkHttpClientBuilderFactory, this authorization interceptor therefore runs after the
        // logging and Accept interceptors already on it.
        builder.addInterceptor(authorizationInfrastructure.createInterceptor());
        RetrofitClient retrofitClient = new RetrofitClient();
        // The Retrofit builder is set on the client before deliverClient runs, so the helper
        // receives a client that already holds it.
        retrofitClient.retrofit = retrofitBuilder;
        AppHelpers.deliverClient(builder, retrofitClient);
        return retrofitClient;
    }
}
