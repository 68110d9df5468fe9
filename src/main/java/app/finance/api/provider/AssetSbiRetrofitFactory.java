/*
 * Creates a fresh Retrofit.Builder for ApiModules.FinanceAssetSbi on every get(), with the base
 * URL set and a Moshi converter and a call adapter factory registered. The builder is returned
 * without build(), so no HTTP client is attached here.
 */
package app.finance.api.provider;

import java.util.Objects;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import kotlin.jvm.internal.Intrinsics;

public final class AssetSbiRetrofitFactory implements dagger.internal.Factory {
   public final ApiModules.FinanceAssetSbi apiModules;

   public AssetSbiRetrofitFactory(ApiModules.FinanceAssetSbi apiModules) {
      super();
      this.apiModules = apiModules;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.apiModules);
      retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
      retrofitBuilder.baseUrl("https://connect.example/");
      com.squareup.moshi.Moshi.Builder moshiBuilder = new com.squareup.moshi.Moshi.Builder();
      AppHelpers.addKotlinJsonAdapter(moshiBuilder);
      moshiBuilder.add(ApiModules.BigDecimalAdapter.INSTANCE);
      // The Moshi instance is built once per get() and shared by the converter for every service
      // created from this builder.
      com.squareup.moshi.Moshi moshi = moshiBuilder.build();
      retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
      retrofitBuilder.converterFactories().add(converterFactory);
      j.a.a.a.f_2 callAdapterFactory = j.a.a.a.f_2.b();
      // Retrofit tries registered call adapter factories in order and falls back to its built-in
      // adapters for return types none of them handle.
      retrofitBuilder.callAdapterFactories().add(callAdapterFactory);
      Intrinsics.checkNotNullExpressionValue(retrofitBuilder, "Builder()\n              \u2026lAdapterFactory.create())");
      return retrofitBuilder;
   }
}
