/*
 * Each get creates an OkHttp client builder from the injected Context through
 * OkHttpClientBuilderProvider. It then adds two interceptors: an HTTP logging interceptor set to
 * NONE, and the shared AcceptJsonInterceptor. Every get returns a new builder, so callers that add
 * more interceptors change only their own copy.
 */
package app.finance.api.provider;

import android.content.Context;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.util.OkHttpClientBuilderProvider;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientBuilderFactory implements dagger.internal.Factory {

    public final ApiModules.FinanceAndroid apiModules;

    public final javax.inject.Provider<Context> contextProvider;

    public OkHttpClientBuilderFactory(ApiModules.FinanceAndroid apiModules, javax.inject.Provider<Context> contextProvider) {
        this.apiModules = apiModules;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ApiModules.FinanceAndroid apiModules = this.apiModules;
        Context context = contextProvider.get();
        Objects.requireNonNull(apiModules);
        Intrinsics.checkNotNullParameter(context, "context");
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE the logging interceptor writes no log output; raising the level here is
        // all it takes to start logging.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        AcceptJsonInterceptor acceptivity = AcceptJsonInterceptor.instance;
        OkHttpClient.Builder builder = OkHttpClientBuilderProvider.INSTANCE.createClientBuilder(context);
        // Application interceptors run in the order they were added, so the logger sees each
        // request before AcceptJsonInterceptor rewrites its Accept header.
        builder.addInterceptor(httpLoggingInterceptor);
        builder.addInterceptor(acceptivity);
        return builder;
    }
}
