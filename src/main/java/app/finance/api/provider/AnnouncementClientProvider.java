/*
 * Dagger factory that assembles the RetrofitClient for the announcement API. get pulls a Retrofit
 * builder, an OkHttp client builder and the authorization infrastructure from their providers,
 * adds the authorization interceptor to the OkHttp builder, stores the Retrofit builder on a new
 * RetrofitClient and gives both the builder and the client to AppHelpers.deliverClient before
 * returning the client.
 */
package app.finance.api.provider;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.infrastructure.authorization.AuthorizationInfrastructure;
import app.util.AppHelpers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import app.di.RetrofitClient;

import java.util.Objects;

public final class AnnouncementClientProvider implements Factory {

    public final ApiModules.FinanceAndroidAnnouncement apiModule;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    public final Provider<AuthorizationInfrastructure> authorizationProvider;

    public AnnouncementClientProvider(ApiModules.FinanceAndroidAnnouncement apiModule,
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
        ApiModules.FinanceAndroidAnnouncement module = this.apiModule;
        Provider<Retrofit.Builder> builderProvider = (this.retrofitBuilderProvider);
        Provider<OkHttpClient.Builder> httpBuilderProvider = this.okHttpClientBuilderProvider;
        Provider<AuthorizationInfrastructure> infrastructureProvider = this.authorizationProvider;
        Retrofit.Builder retrofitBuilder = builderProvider.get();
        OkHttpClient.Builder builder = httpBuilderProvider.get();
        AuthorizationInfrastructure infrastructure = infrastructureProvider.get();
        // All three providers have been asked before these checks run, so a null from any of them
        // throws NullPointerException only after every provider was called.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(infrastructure, "authorizationInfrastructure");
        // The interceptor is appended after any interceptors the builder already holds, and before
        // the builder reaches deliverClient, so the helper receives it with the authorization
        // interceptor in place.
        builder.addInterceptor(infrastructure.createInterceptor());
        RetrofitClient client = new RetrofitClient();
        // The client keeps the unbuilt Retrofit builder, and it is set before deliverClient is
        // called.
        client.retrofit = retrofitBuilder;
        AppHelpers.deliverClient(builder, client);
        return client;
    }
}
