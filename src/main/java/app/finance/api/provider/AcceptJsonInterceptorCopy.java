/*
 * OkHttp interceptor that replaces whatever Accept headers a request has with a single Accept:
 * application/json and passes the rebuilt request on. The URL, method, body and tags are carried
 * over from the original; the tag map is frozen before the new Request is made, and the chain's
 * response is returned as is.
 */
package app.finance.api.provider;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.MapsKt;
import app.util.AppHelpers;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

// Rebuilds each request with the Accept header set to application/json.
public final class AcceptJsonInterceptorCopy implements Interceptor {
    /**
     * The class keeps no per-request data, so this one shared object can serve every chain it is
     * added to.
     */
    public static final AcceptJsonInterceptorCopy instance = new AcceptJsonInterceptorCopy();

    @Override
    public final Response intercept(Interceptor.Chain it) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(it, "it");
        Request request = it.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        LinkedHashMap tags = request.getTags$okhttp().isEmpty() ?
                new LinkedHashMap<>() :
                AppHelpers.copyMapChecked(request.getTags$okhttp(), "<this>", request.getTags$okhttp());
        Headers.Builder headersBuilder = request.headers().newBuilder();
        Intrinsics.checkNotNullParameter("Accept", "name");
        Intrinsics.checkNotNullParameter("application/json", "value");
        Intrinsics.checkNotNullParameter("Accept", "name");
        Intrinsics.checkNotNullParameter("application/json", "value");
        // Validate the header, then replace any existing Accept value.
        Headers.Companion companion = Headers.Companion;
        companion.of("Accept", "application/json");
        headersBuilder.removeAll("Accept");
        // addLenient skips OkHttp's name and value checks, which is why the Headers.of call above
        // runs first.
        headersBuilder.addLenient$okhttp("Accept", "application/json");
        // A null url is rejected with IllegalStateException before any header list or request is
        // built.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Intrinsics.checkNotNullParameter(tags, "$this$toImmutableMap");
        // An empty tag map becomes the shared empty map; a non-empty one is wrapped by
        // AppHelpers.unmodifiableCopy.
        Map immutableTags = tags.isEmpty() ? MapsKt.emptyMap() :
                AppHelpers.unmodifiableCopy(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        Request newRequest = new Request(url, method, headers, body, immutableTags);
        return it.proceed(newRequest);
    }
}
