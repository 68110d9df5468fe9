package app.finance.api.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.util.AppHelpers;
import kotlin.collections.MapsKt;
import app.reflect.support.e_2;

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
     * The shared instance serves every client it is added to, so intercept must hold no
     * per-request state in fields.
     */
    public static final JsonAcceptInterceptorAlt instance = new JsonAcceptInterceptorAlt();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        e_2.f(chain, "it");
        Request request = chain.request();
        Objects.requireNonNull(request);
        e_2.f(request, "request");
        new LinkedHashMap();
        HttpUrl httpUrl = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        Map map = request.getTags$okhttp();
        // Tags are copied so the rebuilt request keeps them; a request with no tags gets a new
        // empty map.
        LinkedHashMap tagMap = !map.isEmpty() ? AppHelpers.copyMapChecked(map, "<this>", map) : new LinkedHashMap();
        Headers.Builder headerBuilder = request.headers().newBuilder();
        String name = "Accept";
        e_2.f(name, "name");
        String value = "application/json";
        e_2.f(value, "value");
        e_2.f(name, "name");
        e_2.f(value, "value");
        Headers.Companion companion = Headers.Companion;
        companion.of(name, value);
        headerBuilder.removeAll(name);
        headerBuilder.addLenient$okhttp(name, value);
        // A request lacking a URL cannot be rebuilt, so it fails with IllegalStateException
        // instead of reaching the next interceptor.
        if (httpUrl != null) {
            Headers headers = headerBuilder.build();
            byte[] empty = Util.EMPTY_BYTE_ARRAY;
            e_2.f(tagMap, "$this$toImmutableMap");
            // Tags on the outgoing request are read-only, and method and body come over from the
            // original unchanged.
            Map tags = tagMap.isEmpty() ? MapsKt.emptyMap() : AppHelpers.unmodifiableCopy(tagMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            Request request1 = new Request(httpUrl, method, headers, requestBody, tags);
            // Only the rebuilt request is passed on; the original request object is left
            // untouched.
            return chain.proceed(request1);
        }
        throw new IllegalStateException("url == null".toString());
    }
}
