/*
 * Creates the PortfolioApi service for ApiModules.FinanceAndroidPricesPlus from the RetrofitClient
 * supplied by clientProvider. get() fetches the client, checks that the module and the client are
 * non-null, asks the client for the service, and rejects a null result before the cast.
 */
package app.finance.api.provider;

import java.util.Objects;

import app.di.RetrofitClient;
import api.PortfolioApi;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioApiFactory implements dagger.internal.Factory {
   public final ApiModules.FinanceAndroidPricesPlus apiModules;
   public final javax.inject.Provider<RetrofitClient> clientProvider;

   public PortfolioApiFactory(ApiModules.FinanceAndroidPricesPlus apiModules, javax.inject.Provider<RetrofitClient> clientProvider) {
      super();
      this.apiModules = apiModules;
      this.clientProvider = clientProvider;
   }

   /**
    * The provider is called before the module check, so it runs even when a null apiModules then
    * throws; a null service from createService also throws rather than being returned.
    */
   @Override
   public Object get() {
      RetrofitClient client = this.clientProvider.get();
      Objects.requireNonNull(this.apiModules);
      Intrinsics.checkNotNullParameter(client, "client");
      Object service = client.createService(PortfolioApi.class);
      Intrinsics.checkNotNullExpressionValue(service, "client.createService(PortfolioApi::class.java)");
      return (PortfolioApi) service;
   }
}
