/*
 * Each call reads the incoming request's URL, method, body and tags, rebuilds its headers so the
 * only Accept value is application/json, and passes the new request down the chain. The class has
 * no instance state, so the one shared instance can serve every call. Tags carry over as an empty
 * map when there are none, or as an unmodifiable copy otherwise. If the URL read from the request
 * is null, the call stops with an IllegalStateException and nothing is sent.
 */
package app.finance.api.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.util.AppHelpers;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

// Rebuilds each request with the Accept header set to application/json.
public final class AcceptJsonInterceptor implements Interceptor {

    /**
     * OkHttpClientBuilderFactory adds this shared instance to the client builders it creates.
     */
    public static final AcceptJsonInterceptor instance = new AcceptJsonInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain interceptor) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(interceptor, "it");
        Request request = interceptor.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap();
        HttpUrl httpUrl = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        Map map = request.getTags$okhttp();
        // Non-empty tags go through AppHelpers.copyMapChecked; an empty tag map starts from a new
        // LinkedHashMap instead.
        LinkedHashMap tagMap = !map.isEmpty() ? AppHelpers.copyMapChecked(map, "<this>", map) : new LinkedHashMap();
        Headers.Builder builder = request.headers().newBuilder();
        String name = "Accept";
        Intrinsics.checkNotNullParameter(name, "name");
        String value = "application/json";
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Headers.Companion companion = Headers.Companion;
        companion.of(name, value);
        // Removing before adding leaves exactly one Accept header, so a request sent with "Accept:
        // text/html" goes on with only "Accept: application/json".
        builder.removeAll(name);
        builder.addLenient$okhttp(name, value);
        if (httpUrl != null) {
            Headers headers = builder.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullParameter(tagMap, "$this$toImmutableMap");
            // An empty tag map becomes the shared empty map rather than a fresh wrapper.
            Map tags = tagMap.isEmpty() ? MapsKt.emptyMap() : AppHelpers.unmodifiableCopy(tagMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return interceptor.proceed(new Request(httpUrl, method, headers, requestBody, tags));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
