/*
 * This builder is tied to ApiModules.FinanceAndroidPricesPlus, and that module instance is only
 * null-checked. The Context from contextProvider is the only input that shapes the builder,
 * through OkHttpClientBuilderProvider; this class adds nothing but the two interceptors.
 */
package app.finance.api.provider;

import android.content.Context;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.util.OkHttpClientBuilderProvider;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies an OkHttpClient.Builder for the prices-plus APIs. It comes from
 * OkHttpClientBuilderProvider on each get(), with a logging interceptor and AcceptJsonInterceptor
 * attached.
 */
public final class PricesPlusOkHttpFactory implements dagger.internal.Factory {
   public final ApiModules.FinanceAndroidPricesPlus apiModules;
   public final javax.inject.Provider<Context> contextProvider;

   public PricesPlusOkHttpFactory(ApiModules.FinanceAndroidPricesPlus apiModules, javax.inject.Provider<Context> contextProvider) {
      super();
      this.apiModules = apiModules;
      this.contextProvider = contextProvider;
   }

   /**
    * The context is fetched before the module check, and a null context throws before any
    * interceptor is created.
    */
   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      Objects.requireNonNull(this.apiModules);
      Intrinsics.checkNotNullParameter(context, "context");
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      // Level.NONE makes the logging interceptor produce no output until this level is changed.
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
      AcceptJsonInterceptor jsonAcceptInterceptor = AcceptJsonInterceptor.instance;
      OkHttpClient.Builder builder = OkHttpClientBuilderProvider.INSTANCE.createClientBuilder(context);
      // Application interceptors run in insertion order, so the logging interceptor wraps
      // AcceptJsonInterceptor and sees each request before it does.
      builder.addInterceptor(loggingInterceptor);
      builder.addInterceptor(jsonAcceptInterceptor);
      return builder;
   }
}
