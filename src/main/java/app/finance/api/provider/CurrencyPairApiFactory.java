/*
 * Supplies the CurrencyPairApi service by passing ApiModules.FinanceAndroid, the RetrofitClient
 * from clientProvider, a parameter name and the interface class to AppHelpers.getServiceChecked,
 * then casting the result.
 */
package app.finance.api.provider;

import app.di.RetrofitClient;
import app.util.AppHelpers;
import api.CurrencyPairApi;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;

public final class CurrencyPairApiFactory implements dagger.internal.Factory {
   public final ApiModules.FinanceAndroid apiModule;
   public final javax.inject.Provider<RetrofitClient> clientProvider;

   public CurrencyPairApiFactory(ApiModules.FinanceAndroid apiModule, javax.inject.Provider<RetrofitClient> clientProvider) {
      super();
      this.apiModule = apiModule;
      this.clientProvider = clientProvider;
   }

   /**
    * The cast throws ClassCastException if the helper returns anything that is not a
    * CurrencyPairApi.
    */
   @Override
   public Object get() {
      return (CurrencyPairApi) AppHelpers.getServiceChecked(this.apiModule, this.clientProvider.get(), "client", CurrencyPairApi.class,
            "client.createService(CurrencyPairApi::class.java)");
   }
}
