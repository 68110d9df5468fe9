/*
 * Runs one HTTP request synchronously and returns its status, headers and body as an
 * HttpResponseData. It returns null when the INTERNET permission is missing or the connection
 * cannot be opened. Failures after that point are only logged by the builder, so the result can
 * carry a status of -1 or a null body instead.
 */
package jp.co.weltalin.android.ads.sharedlib.util.httprequest;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;

import jp.co.weltalin.android.ads.sharedlib.aag.AagRequestListener;
import jp.co.weltalin.android.ads.sharedlib.util.YJAdSdkLog;

public final class HttpRequester {

    private HttpRequester() {
    }

    /**
     * @param method Integer value of protocol method (1 is GET, 2 is POST)
     */
    public static HttpResponseData execute(
        final Context context,
        final int method,
        final String urlString,
        final Map<String, String> requestHeaders,
        final String requestBody,
        final AagRequestListener listener
    ) {
        HttpResponseData responseData = null;

        // Checked before any connection object exists, so a missing permission returns null
        // instead of failing inside the request.
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            YJAdSdkLog.warn("Failed to request.");
            YJAdSdkLog.warn("Missing permission: INTERNET");
            return null;
        }

        HttpRequestBuilder builder = new HttpUrlConnectionRequestBuilder(method, urlString, requestHeaders, requestBody);
        HttpRequestDirector director = new HttpRequestDirector(builder, null);

        YJAdSdkLog.debug("HTTP Request with : HttpURLConnection");

        String url = director.builder.openConnection();

        // openConnection returns null for a null or malformed URL, or when the connection cannot be
        // opened, which makes execute return null.
        if (url != null) {

            YJAdSdkLog.debug("[ START HTTP REQUEST ]");
            YJAdSdkLog.debug("Request URL : " + url);

            YJAdSdkLog.debug("[ HTTP HEADER ]");
            director.builder.applyRequestHeaders();

            // Headers and method must be set before writeBody, because getOutputStream connects
            // and the connection then rejects header and method changes.
            director.builder.configure();

            YJAdSdkLog.debug("[ HTTP BODY ]");
            director.builder.writeBody();

            if (director.listener != null) {
                director.listener.onRequestStarted();
            }

            // When a body was written, HttpURLConnection ignores this call because getOutputStream
            // has already connected.
            director.builder.connect();

            YJAdSdkLog.debug("[ HTTP RESPONSE ]");
            // This log call stores the status code that toResponseData later reports, and it
            // blocks until the response arrives.
            YJAdSdkLog.debug("HTTP Response Code : " + director.builder.getResponseCode());
            YJAdSdkLog.debug("HTTP Response Message : " + director.builder.getResponseMessage());

            director.builder.readResponseHeaders();
            director.builder.readResponseBody();
            // Disconnecting before toResponseData is fine, since that method copies only fields
            // the read steps already stored.
            director.builder.closeConnection();

            if (director.listener != null) {
                director.listener.onRequestFinished();
            }

            responseData = director.builder.toResponseData();

        }
        return responseData;
    }
}
