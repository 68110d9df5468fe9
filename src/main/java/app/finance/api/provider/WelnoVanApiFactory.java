/*
 * Creates the PriceLimitApi service for ApiModules.FinanceAndroidWelnoVan from the RetrofitClient
 * supplied by clientProvider. get() checks that the module and the client are non-null, asks the
 * client for the service and verifies that the result is non-null before casting it.
 */
package app.finance.api.provider;

import java.util.Objects;

import app.di.RetrofitClient;
import api.PriceLimitApi;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import kotlin.jvm.internal.Intrinsics;

public final class WelnoVanApiFactory implements dagger.internal.Factory {
   public final ApiModules.FinanceAndroidWelnoVan apiModules;
   public final javax.inject.Provider<RetrofitClient> clientProvider;

   public WelnoVanApiFactory(ApiModules.FinanceAndroidWelnoVan apiModules, javax.inject.Provider<RetrofitClient> clientProvider) {
      super();
      this.apiModules = apiModules;
      this.clientProvider = clientProvider;
   }

   /**
    * The provider is called before the module check, so it runs even if a null apiModules then
    * throws; a null service from createService also throws rather than being returned.
    */
   @Override
   public Object get() {
      RetrofitClient client = this.clientProvider.get();
      Objects.requireNonNull(this.apiModules);
      Intrinsics.checkNotNullParameter(client, "client");
      Object service = client.createService(PriceLimitApi.class);
      Intrinsics.checkNotNullExpressionValue(service, "client.createService(WelnoVanApi::class.java)");
      return (PriceLimitApi) service;
   }
}
