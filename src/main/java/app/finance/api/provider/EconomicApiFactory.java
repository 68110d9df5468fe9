/*
 * Supplies the EconomicIndicatorApi service by handing ApiModules.FinanceAndroid, the
 * RetrofitClient from clientProvider and the interface class to AppHelpers.getServiceChecked.
 */
package app.finance.api.provider;

import app.di.RetrofitClient;
import app.util.AppHelpers;
import api.EconomicIndicatorApi;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;

public final class EconomicApiFactory implements dagger.internal.Factory {
   public final ApiModules.FinanceAndroid apiModule;
   public final javax.inject.Provider<RetrofitClient> clientProvider;

   public EconomicApiFactory(ApiModules.FinanceAndroid apiModule, javax.inject.Provider<RetrofitClient> clientProvider) {
      super();
      this.apiModule = apiModule;
      this.clientProvider = clientProvider;
   }

   /**
    * The client is fetched on each call; the cast throws ClassCastException if the helper returns
    * anything that is not an EconomicIndicatorApi.
    */
   @Override
   public Object get() {
      return (EconomicIndicatorApi) AppHelpers.getServiceChecked(this.apiModule, this.clientProvider.get(), "client", EconomicIndicatorApi.class,
            "client.createService(EconomicApi::class.java)");
   }
}
