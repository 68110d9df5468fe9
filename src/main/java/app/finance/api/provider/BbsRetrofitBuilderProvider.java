/*
 * Dagger factory that returns a new, unbuilt Retrofit builder for the Bbs backend on each get
 * call, preset with the base URL, a Moshi converter and a call adapter factory.
 */
package app.finance.api.provider;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import com.squareup.moshi.Moshi;
import app.util.AppHelpers;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.Retrofit;
import rx.adapter.retrofit.call.CallAdapterFactory;

import java.util.Date;
import java.util.Objects;

public final class BbsRetrofitBuilderProvider implements Factory {

    public final ApiModules.FinanceAndroidBbs apiModule;

    public BbsRetrofitBuilderProvider(ApiModules.FinanceAndroidBbs apiModule) {
        this.apiModule = apiModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.apiModule);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit throws IllegalArgumentException for a base URL whose path lacks a trailing
        // slash, so the slash must remain.
        retrofitBuilder.baseUrl("https://api.example/bff-app-bbs/");
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        AppHelpers.addKotlinJsonAdapter(moshiBuilder);
        // Moshi is built by AppHelpers.buildMoshiWithAdapter from the builder passed to
        // addKotlinJsonAdapter above, with ApiModules.BigDecimalAdapter.INSTANCE and Date.class.
        Moshi moshi = AppHelpers.buildMoshiWithAdapter(moshiBuilder,
                ApiModules.BigDecimalAdapter.INSTANCE, Date.class, moshiBuilder);
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        // Appending to converterFactories registers the converter the same way addConverterFactory
        // would.
        retrofitBuilder.converterFactories().add(converterFactory);
        CallAdapterFactory callAdapterFactory = CallAdapterFactory.create();
        retrofitBuilder.callAdapterFactories().add(callAdapterFactory);
        Intrinsics.checkNotNullExpressionValue(retrofitBuilder, "Builder()\n              \u2026lAdapterFactory.create())");
        return retrofitBuilder;
    }
}
