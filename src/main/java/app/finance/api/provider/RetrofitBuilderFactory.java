/*
 * Each get builds a new Retrofit builder that has a fixed base URL, a Moshi converter and one call
 * adapter factory. The Moshi instance is configured through AppHelpers, first with the Kotlin
 * adapter helper and then with ApiModules.BigDecimalAdapter, before it is wrapped as the
 * converter. The builder is returned without a client, so FinanceApiClientProvider receives it
 * unfinished.
 */
package app.finance.api.provider;

import java.util.Date;
import java.util.Objects;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import kotlin.jvm.internal.Intrinsics;

public final class RetrofitBuilderFactory implements dagger.internal.Factory {

    public final ApiModules.FinanceAndroid apiModules;

    public RetrofitBuilderFactory(ApiModules.FinanceAndroid apiModules) {
        this.apiModules = apiModules;
    }

    @Override
    public Object get() {
        // apiModules is only null-checked; it does not feed into the builder.
        Objects.requireNonNull(this.apiModules);
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash. Relative endpoint paths
        // such as "funds" resolve under the bff-app segment.
        retrofitBuilder.baseUrl("https://finance.example/bff-app/");
        com.squareup.moshi.Moshi.Builder moshiBuilder = new com.squareup.moshi.Moshi.Builder();
        AppHelpers.addKotlinJsonAdapter(moshiBuilder);
        com.squareup.moshi.Moshi moshi = AppHelpers.buildMoshiWithAdapter(moshiBuilder, ApiModules.BigDecimalAdapter.INSTANCE, Date.class, moshiBuilder);
        // The converter built from this Moshi is what Retrofit uses to read and write request and
        // response bodies.
        retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
        // Adding straight to the converterFactories list puts this converter at the end of the
        // builder's list.
        retrofitBuilder.converterFactories().add(moshiConverterFactory);
        j.a.a.a.f_2 callAdapterFactory = j.a.a.a.f_2.b();
        // The call adapter factory is appended to the builder's callAdapterFactories list in the
        // same way.
        retrofitBuilder.callAdapterFactories().add(callAdapterFactory);
        Intrinsics.checkNotNullExpressionValue(retrofitBuilder, "Builder()\n              \u2026lAdapterFactory.create())");
        return retrofitBuilder;
    }
}
