/*
 * OkHttp interceptor that makes every outgoing request carry exactly one Accept header,
 * application/json, and forwards it down the chain. intercept copies the URL, method, body and
 * tags of the incoming request, edits a builder made from its headers, assembles a new Request
 * from those parts and returns whatever response the rest of the chain produces.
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
public final class AcceptJsonInterceptor2 implements Interceptor {
    /**
     * The class has no instance fields, so this single shared object can be registered on any
     * number of clients.
     */
    public static final AcceptJsonInterceptor2 instance = new AcceptJsonInterceptor2();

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
        // A request without tags gets a fresh empty LinkedHashMap; otherwise the tags come from
        // AppHelpers.copyMapChecked.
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
        // addLenient does not validate, so the Headers.of check above is what
        // reject a bad name or value.
        headersBuilder.addLenient$okhttp("Accept", "application/json");
        boolean hasUrl = url == null ? false : true;
        if (!hasUrl) {
            String str = "url == null";
            throw new IllegalStateException(str.toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Intrinsics.checkNotNullParameter(tags, "$this$toImmutableMap");
        Map immutableTags = tags.isEmpty() ? MapsKt.emptyMap() :
                AppHelpers.unmodifiableCopy(tags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        Request newRequest = new Request(url, method, headers, body, immutableTags);
        // Only the headers differ from the incoming request; an IOException from later links in
        // the chain propagates unchanged.
        return it.proceed(newRequest);
    }
}
