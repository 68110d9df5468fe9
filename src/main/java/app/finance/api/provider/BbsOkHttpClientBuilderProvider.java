/*
 * Dagger factory that returns an unbuilt OkHttp client builder for the Bbs module, taken from
 * OkHttpClientBuilderProvider for the injected context and extended with a logging interceptor and
 * the Accept interceptor.
 */
package app.finance.api.provider;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Factory;
import jp.co.weltalin.android.finance.data.infrastructure.ApiModules;
import jp.co.weltalin.android.finance.data.util.OkHttpClientBuilderProvider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Objects;

public final class BbsOkHttpClientBuilderProvider implements Factory {

    public final ApiModules.FinanceAndroidBbs apiModule;
    public final Provider<Context> contextProvider;

    public BbsOkHttpClientBuilderProvider(ApiModules.FinanceAndroidBbs apiModule,
                                           Provider<Context> contextProvider) {
        this.apiModule = apiModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ApiModules.FinanceAndroidBbs module = this.apiModule;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At Level NONE the logger writes nothing; any higher level would log this client's
        // traffic.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        AcceptJsonInterceptor acceptInterceptor = AcceptJsonInterceptor.instance;
        OkHttpClient.Builder builder = OkHttpClientBuilderProvider.INSTANCE.createClientBuilder(context);
        // Application interceptors run in the order added, so logging sees each request before
        // AcceptJsonInterceptor gets it.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(acceptInterceptor);
        return builder;
    }
}
