/*
 * Does the same as AcceptJsonInterceptor. It rebuilds every request from its URL, method, body and
 * tags, so that the only Accept header is application/json, then proceeds down the chain and
 * returns the response as received. The class has no instance state, and its shared instance can
 * be reused freely. A null URL ends the call with IllegalStateException before any request is
 * sent.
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
public final class JsonAcceptInterceptorAlt implements Interceptor {

    /**
     * Shared stateless instance, ready to pass to any OkHttp builder.
     */
    public static final JsonAcceptInterceptorAlt instance = new JsonAcceptInterceptorAlt();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "it");
        Request request = chain.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap();
        HttpUrl httpUrl = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        Map map = request.getTags$okhttp();
        // Existing tags are copied with AppHelpers.copyMapChecked; when there are none, a new
        // empty LinkedHashMap is used.
        LinkedHashMap tagMap = !map.isEmpty() ? AppHelpers.copyMapChecked(map, "<this>", map) : new LinkedHashMap();
        Headers.Builder headerBuilder = request.headers().newBuilder();
        String name = "Accept";
        Intrinsics.checkNotNullParameter(name, "name");
        String value = "application/json";
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Headers.Companion companion = Headers.Companion;
        companion.of(name, value);
        headerBuilder.removeAll(name);
        headerBuilder.addLenient$okhttp(name, value);
        if (httpUrl != null) {
            Headers headers = headerBuilder.build();
            byte[] empty = Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullParameter(tagMap, "$this$toImmutableMap");
            // Empty tags map to the shared empty map; non-empty tags become an unmodifiable copy
            // for the new request.
            Map tags = tagMap.isEmpty() ? MapsKt.emptyMap() : AppHelpers.unmodifiableCopy(tagMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            Request request1 = new Request(httpUrl, method, headers, requestBody, tags);
            return chain.proceed(request1);
        }
        throw new IllegalStateException("url == null".toString());
    }
}
