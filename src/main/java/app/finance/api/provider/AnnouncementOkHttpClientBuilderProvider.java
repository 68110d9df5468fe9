/*
 * Dagger factory that supplies the OkHttp client builder for the announcement module: it starts
 * from OkHttpClientBuilderProvider's builder for the injected context, appends a logging
 * interceptor and AcceptJsonInterceptor.instance, and returns the builder without building a
 * client.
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

public final class AnnouncementOkHttpClientBuilderProvider implements Factory {

    public final ApiModules.FinanceAndroidAnnouncement apiModule;
    public final Provider<Context> contextProvider;

    public AnnouncementOkHttpClientBuilderProvider(ApiModules.FinanceAndroidAnnouncement
                                                           apiModule,
                                                   Provider<Context> contextProvider) {
        this.apiModule = apiModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ApiModules.FinanceAndroidAnnouncement module = this.apiModule;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the logger silent; raising it here enables request and response logging
        // for this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        AcceptJsonInterceptor acceptInterceptor = AcceptJsonInterceptor.instance;
        OkHttpClient.Builder builder = OkHttpClientBuilderProvider.INSTANCE.createClientBuilder(context);
        // OkHttp calls application interceptors in the order added, so the logger handles each
        // request before the Accept interceptor changes it.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(acceptInterceptor);
        return builder;
    }
}
