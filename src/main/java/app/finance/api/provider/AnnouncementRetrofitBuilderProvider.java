/*
 * Dagger factory that gives the announcement API a freshly made Retrofit builder on each get call,
 * holding the base URL, a Moshi JSON converter and a call adapter factory, left unbuilt for its
 * caller.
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

public final class AnnouncementRetrofitBuilderProvider implements Factory {

    public final ApiModules.FinanceAndroidAnnouncement apiModule;

    public AnnouncementRetrofitBuilderProvider(ApiModules.FinanceAndroidAnnouncement apiModule) {
        this.apiModule = apiModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.apiModule);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The path must keep its trailing slash; Retrofit's baseUrl throws
        // IllegalArgumentException otherwise.
        retrofitBuilder.baseUrl("https://api.example/bff-app-announcement/");
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        // AppHelpers.addKotlinJsonAdapter works on the same builder that buildMoshiWithAdapter
        // receives next, together with ApiModules.BigDecimalAdapter.INSTANCE and Date.class.
        AppHelpers.addKotlinJsonAdapter(moshiBuilder);
        Moshi moshi = AppHelpers.buildMoshiWithAdapter(moshiBuilder,
                ApiModules.BigDecimalAdapter.INSTANCE, Date.class, moshiBuilder);
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        retrofitBuilder.converterFactories().add(converterFactory);
        CallAdapterFactory callAdapterFactory = CallAdapterFactory.create();
        // Converter and call adapter factories are appended straight to the builder's lists, with
        // the same effect as the addConverterFactory and addCallAdapterFactory methods.
        retrofitBuilder.callAdapterFactories().add(callAdapterFactory);
        Intrinsics.checkNotNullExpressionValue(retrofitBuilder, "Builder()\n              \u2026lAdapterFactory.create())");
        return retrofitBuilder;
    }
}
