/*
 * Builds a RetrofitClient for ApiModules.FinanceAndroidWelnoVan by combining an injected
 * Retrofit.Builder, an OkHttpClient.Builder and an AuthorizationInfrastructure. Each get() fetches
 * all three, adds the authorization interceptor to the OkHttp builder, puts the Retrofit builder
 * into a new RetrofitClient and hands the OkHttp builder and that client to
 * AppHelpers.deliverClient. The client is returned as Object for the caller to cast.
 */
package app.finance.api.provider;

import java.util.Objects;

import app.di.RetrofitClient;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.infrastructure.authorization.AuthorizationInfrastructure;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class WelnoVanClientFactory implements dagger.internal.Factory {
   public final ApiModules.FinanceAndroidWelnoVan apiModules;
   public final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;
   public final javax.inject.Provider<OkHttpClient.Builder> okHttpBuilderProvider;
   public final javax.inject.Provider<AuthorizationInfrastructure> authorizationProvider;

   public WelnoVanClientFactory(ApiModules.FinanceAndroidWelnoVan apiModules, javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<OkHttpClient.Builder> okHttpBuilderProvider, javax.inject.Provider<AuthorizationInfrastructure> authorizationProvider) {
      super();
      this.apiModules = apiModules;
      this.retrofitBuilderProvider = retrofitBuilderProvider;
      this.okHttpBuilderProvider = okHttpBuilderProvider;
      this.authorizationProvider = authorizationProvider;
   }

   /**
    * All three providers are called before apiModules is null-checked, so their objects exist even
    * when that check then throws a NullPointerException.
    */
   @Override
   public Object get() {
      retrofit2.Retrofit.Builder retrofitBuilder = this.retrofitBuilderProvider.get();
      OkHttpClient.Builder builder = this.okHttpBuilderProvider.get();
      AuthorizationInfrastructure infrastructure = this.authorizationProvider.get();
      Objects.requireNonNull(this.apiModules);
      Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
      Intrinsics.checkNotNullParameter(builder, "builder");
      Intrinsics.checkNotNullParameter(infrastructure, "authorizationInfrastructure");
      // The interceptor is added before deliverClient is called, so the helper receives a builder
      // that already carries it.
      builder.addInterceptor(infrastructure.createInterceptor());
      // A new RetrofitClient is made on each get(), so every call returns a distinct client even
      // if the providers return shared builders.
      RetrofitClient client = new RetrofitClient();
      client.retrofit = retrofitBuilder;
      AppHelpers.deliverClient(builder, client);
      return client;
   }
}
