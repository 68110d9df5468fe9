/*
 * Dagger factory that produces the RetrofitClient for the FinanceAssetSbi module. On each get call
 * it fetches a Retrofit builder, an OkHttp builder and the authorization infrastructure, puts the
 * infrastructure's interceptor on the OkHttp builder, attaches the Retrofit builder to a new
 * RetrofitClient and passes the OkHttp builder and client to AppHelpers.deliverClient; the
 * returned client is that same object.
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

public final class AssetSbiClientProvider implements Factory {

    public final ApiModules.FinanceAssetSbi apiModule;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;
    public final Provider<AuthorizationInfrastructure> authorizationProvider;

    public AssetSbiClientProvider(ApiModules.FinanceAssetSbi apiModule,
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
        ApiModules.FinanceAssetSbi module = this.apiModule;
        Provider<Retrofit.Builder> builderProvider = this.retrofitBuilderProvider;
        Provider<OkHttpClient.Builder> httpBuilderProvider = this.okHttpClientBuilderProvider;
        Provider<AuthorizationInfrastructure> infrastructureProvider = this.authorizationProvider;
        // Values are fetched from all three providers first and null-checked afterwards, each
        // check throwing NullPointerException with the parameter name.
        Retrofit.Builder retrofitBuilder = builderProvider.get();
        OkHttpClient.Builder builder = httpBuilderProvider.get();
        AuthorizationInfrastructure infrastructure = infrastructureProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(infrastructure, "authorizationInfrastructure");
        // The authorization interceptor joins the end of the builder's interceptor list before the
        // builder is handed to deliverClient.
        builder.addInterceptor(infrastructure.createInterceptor());
        RetrofitClient client = new RetrofitClient();
        // Setting the retrofit field before deliverClient means the helper gets a client that
        // already holds the Retrofit builder.
        client.retrofit = retrofitBuilder;
        AppHelpers.deliverClient(builder, client);
        return client;
    }
}
