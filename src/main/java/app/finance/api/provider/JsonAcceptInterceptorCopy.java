/*
 * Repeats the AcceptJsonInterceptor steps. It takes the incoming request's URL, method, body and
 * tags and builds a new request whose headers keep everything except Accept, which is set to
 * application/json alone. It forwards that request and returns the chain's response without
 * change. No state is kept between calls, so the single static instance can serve all of them. A
 * null URL raises IllegalStateException instead of proceeding.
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
public final class JsonAcceptInterceptorCopy implements Interceptor {

    /**
     * One shared instance; there is no per-instance data to keep apart.
     */
    public static final JsonAcceptInterceptorCopy instance = new JsonAcceptInterceptorCopy();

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
        // Copying the tags keeps anything attached to the original request on the rebuilt one;
        // with no tags, a new empty LinkedHashMap is used instead.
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
        // Clearing Accept first means the request goes on with exactly one Accept value, even if
        // it arrived with several.
        headerBuilder.removeAll(name);
        headerBuilder.addLenient$okhttp(name, mediaType);
        if (httpUrl != null) {
            Headers headers = headerBuilder.build();
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullParameter(tagMap, "$this$toImmutableMap");
            // With no tags the shared empty map is used; otherwise an unmodifiable copy is passed
            // to the new Request.
            Map tags = tagMap.isEmpty() ? MapsKt.emptyMap() : AppHelpers.unmodifiableCopy(tagMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            Request request1 = new Request(httpUrl, method, headers, requestBody, tags);
            Response response = chain.proceed(request1);
            return response;
        }
        throw new IllegalStateException("url == null".toString());
    }
}
