package app.finance.api.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.util.AppHelpers;
import kotlin.collections.ArraysKt___ArraysJvmKt;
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
    public final Response intercept(Interceptor.Chain chain) {
        e_2.f(chain, "it");
        Request request = chain.request();
        Objects.requireNonNull(request);
        e_2.f(request, "request");
        new LinkedHashMap();
        HttpUrl httpUrl = request.b;
        String method = request.c;
        RequestBody requestBody = request.e;
        Map map = request.f;
        // Tags are copied so the rebuilt request keeps them; a request with no tags gets a new
        // empty map.
        LinkedHashMap tagMap = !request.f.isEmpty() ? AppHelpers.toMutableMap(map, "<this>", map) : new LinkedHashMap();
        Headers.Builder headerBuilder = request.d.newBuilder();
        String name = "Accept";
        e_2.f(name, "name");
        String value = "application/json";
        e_2.f(value, "value");
        e_2.f(name, "name");
        e_2.f(value, "value");
        Headers.Companion companion = Headers.Companion;
        companion.a(name);
        companion.b(value, name);
        headerBuilder.f(name);
        headerBuilder.c(name, value);
        // A request lacking a URL cannot be rebuilt, so it fails with IllegalStateException
        // instead of reaching the next interceptor.
        if (httpUrl != null) {
            Headers headers = headerBuilder.build();
            byte[] empty = Util.EMPTY_BYTE_ARRAY;
            e_2.f(tagMap, "$this$toImmutableMap");
            // Tags on the outgoing request are read-only, and method and body come over from the
            // original unchanged.
            Map tags = tagMap.isEmpty() ? ArraysKt___ArraysJvmKt.q() : AppHelpers.toUnmodifiableMap(tagMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            Request request1 = new Request(httpUrl, method, headers, requestBody, tags);
            // Only the rebuilt request is passed on; the original request object is left
            // untouched.
            return chain.proceed(request1);
        }
        throw new IllegalStateException("url == null".toString());
    }
}
