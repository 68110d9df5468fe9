/*
 * Creates a fresh Retrofit.Builder for ApiModules.FinanceAndroidPricesPlus on each get(). It sets
 * the base URL, registers a Moshi converter and a call adapter factory, and returns the builder
 * without calling build().
 */
package app.finance.api.provider;

import java.util.Date;
import java.util.Objects;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import kotlin.jvm.internal.Intrinsics;

public final class PricesPlusRetrofitFactory implements dagger.internal.Factory {
   public final ApiModules.FinanceAndroidPricesPlus apiModules;

   public PricesPlusRetrofitFactory(ApiModules.FinanceAndroidPricesPlus apiModules) {
      super();
      this.apiModules = apiModules;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.apiModules);
      retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
      retrofitBuilder.baseUrl("https://api.example/bff-app-prices-plus/");
      com.squareup.moshi.Moshi.Builder moshiBuilder = new com.squareup.moshi.Moshi.Builder();
      AppHelpers.addKotlinJsonAdapter(moshiBuilder);
      // The Moshi instance comes from AppHelpers.buildMoshiWithAdapter and is shared by the
      // converter for every service created from this builder.
      com.squareup.moshi.Moshi moshi = AppHelpers.buildMoshiWithAdapter(moshiBuilder, ApiModules.BigDecimalAdapter.INSTANCE, Date.class, moshiBuilder);
      retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
      retrofitBuilder.converterFactories().add(converterFactory);
      j.a.a.a.f_2 callAdapterFactory = j.a.a.a.f_2.b();
      // Retrofit tries registered call adapter factories in order and uses its built-in adapters
      // for return types none of them accept.
      retrofitBuilder.callAdapterFactories().add(callAdapterFactory);
      Intrinsics.checkNotNullExpressionValue(retrofitBuilder, "Builder()\n              \u2026lAdapterFactory.create())");
      return retrofitBuilder;
   }
}
