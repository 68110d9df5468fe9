/*
 * Follows the same steps as AcceptJsonInterceptor: it copies the request's URL, method, body and
 * tags, and leaves application/json as the only Accept value. It then proceeds with the rebuilt
 * request and returns the chain's response unchanged. It holds no per-call state, so its shared
 * instance can be used from any number of clients at once. If the request's URL reads as null, it
 * throws IllegalStateException and does not proceed.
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
public final class JsonAcceptInterceptor implements Interceptor {

    /**
     * Single shared instance; the class has no fields that calls could disturb.
     */
    public static final JsonAcceptInterceptor instance = new JsonAcceptInterceptor();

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
        // Tags are carried over so anything attached to the original request is still on the
        // rebuilt one; empty tags start from a new LinkedHashMap.
        LinkedHashMap tagMap = !map.isEmpty() ? AppHelpers.copyMapChecked(map, "<this>", map) : new LinkedHashMap();
        Headers.Builder headerBuilder = request.headers().newBuilder();
        String name = "Accept";
        Intrinsics.checkNotNullParameter(name, "name");
        String mediaType = "application/json";
        Intrinsics.checkNotNullParameter(mediaType, "value");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mediaType, "value");
        Headers.Companion companion = Headers.Companion;
        companion.of(name, mediaType);
        // removeAll runs first, so several existing Accept headers, for example two of them,
        // collapse into the single application/json entry added next.
        headerBuilder.removeAll(name);
        headerBuilder.addLenient$okhttp(name, mediaType);
        if (httpUrl != null) {
            Headers headers = headerBuilder.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullParameter(tagMap, "$this$toImmutableMap");
            // No tags gives the shared empty map; otherwise the rebuilt request gets an
            // unmodifiable copy.
            Map tags = tagMap.isEmpty() ? MapsKt.emptyMap() : AppHelpers.unmodifiableCopy(tagMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            Request request1 = new Request(httpUrl, method, headers, requestBody, tags);
            Response response = chain.proceed(request1);
            return response;
        }
        throw new IllegalStateException("url == null".toString());
    }
}
