/*
 * Turns one AdRequestData into a GET on the ad server and reports the outcome to the request's
 * listener, on whatever thread runs the task. run builds the URL with buildUrl and reads the A
 * cookie once. It sends that cookie with the user agent and any access token. A 200 body is parsed
 * with ResponseParser, and a response code of 0 is wrapped in AdResponseData. Every failure path
 * ends in onRequestError, and the connection is disconnected in all cases.
 */
package app.adrequest.tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import financeserver.StandInRedirect;
import jp.co.weltalin.android.ads.acookie.YJACookieLibrary;
import jp.co.weltalin.android.ads.adrequest.AagResponseData;
import jp.co.weltalin.android.ads.adrequest.AdRequestData;
import jp.co.weltalin.android.ads.adrequest.AdRequestListener;
import jp.co.weltalin.android.ads.adrequest.AdResponseData;
import jp.co.weltalin.android.ads.adrequest.ResponseParser;
import jp.co.weltalin.android.ads.adrequest.UrlParamEncoder;
import jp.co.weltalin.android.ads.core.SdkUserAgent;

/**
 * Fetches the ads of one request from the ad server. The request's listener hears onUrlLoaded
 * (the URL and the A cookie sent), onRequestStarted once the answer has arrived, then
 * onResponseReceived, or onRequestError with the HTTP status (200 when the server answered with
 * an error response code, 0 when it could not be reached).
 */
public final class AdRequestTask implements Runnable {
    public static final String AD_URL = "https://aag.weltalin.co.jp/v1/ad";

    public final AdRequestData requestData;

    public AdRequestTask(AdRequestData requestData) {
        this.requestData = requestData;
    }

    /**
     * The fixed parameters adunit_id, sdk_version and theme come first; bucket_id, ifa and optout
     * follow only when non-null, then the custom map in its iteration order. appendSeparator runs
     * before every parameter but the first.
     */
    private String buildUrl() {
        UrlParamEncoder encoder = new UrlParamEncoder();
        StringBuilder query = new StringBuilder();
        encoder.appendParam(query, encoder.buildParam("adunit_id", requestData.getAdUnitId()));
        encoder.appendParam(encoder.appendSeparator(query), encoder.buildParam("sdk_version", requestData.getSdkVersionName()));
        encoder.appendParam(encoder.appendSeparator(query), encoder.buildParam("theme", String.valueOf(requestData.getThemeType())));
        if (requestData.getBucketId() != null) {
            encoder.appendParam(encoder.appendSeparator(query), encoder.buildParam("bucket_id", requestData.getBucketId()));
        }
        if (requestData.getIfaFromService() != null) {
            encoder.appendParam(encoder.appendSeparator(query), encoder.buildParam("ifa", requestData.getIfaFromService()));
        }
        if (requestData.getOptoutFromService() != null) {
            // optout is a nullable Boolean: null leaves it out, true sends 1 and false sends 0.
            encoder.appendParam(encoder.appendSeparator(query), encoder.buildParam("optout", requestData.getOptoutFromService() ? "1" : "0"));
        }
        if (requestData.getCustomParameter() != null) {
            // A custom key equal to a built-in name is appended a second time, not replaced.
            for (Map.Entry<String, String> parameter : requestData.getCustomParameter().entrySet()) {
                encoder.appendParam(encoder.appendSeparator(query), encoder.buildParam(parameter.getKey(), parameter.getValue()));
            }
        }
        String endpoint = requestData.getTargetEndPoint() != null ? requestData.getTargetEndPoint() : AD_URL;
        return endpoint + "?" + query;
    }

    @Override
    public void run() {
        // With no listener nobody could hear the result, so no request is made.
        AdRequestListener listener = requestData.getListener();
        if (listener == null) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(buildUrl());
            // The cookie is read once so the listener, the Cookie header and AdResponseData all
            // carry the same value. A null cookie reaches the listener as "" and sends no Cookie
            // header.
            String aCookie = YJACookieLibrary.INSTANCE.getValueWithName();
            listener.onUrlLoaded(url, aCookie != null ? aCookie : "");
            // Runs and tests name a stand-in server in the system property finance.server (as the
            // app's OkHttp clients do through StandInRedirect); the request then goes there, same path.
            connection = (HttpURLConnection) StandInRedirect.url(url).openConnection();
            connection.setRequestProperty("User-Agent", SdkUserAgent.INSTANCE.buildUserAgent(String.valueOf(requestData.getSdkVersionName()), "YJAd-ANDROID"));
            if (aCookie != null) {
                connection.setRequestProperty("Cookie", aCookie);
            }
            if (requestData.getAccessToken() != null) {
                connection.setRequestProperty("Authorization", "Bearer " + requestData.getAccessToken());
            }
            // This call sends the request and waits for the answer; an unreachable server throws
            // here and ends in the catch.
            int statusCode = connection.getResponseCode();
            listener.onRequestStarted();
            // Any other status, 204 included, counts as an error, with -1 standing for the absent
            // ad-server code.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                listener.onRequestError(statusCode, -1, String.valueOf(connection.getResponseMessage()));
                return;
            }
            String body;
            // The bytes are decoded only after all of them are collected, so a UTF-8 character
            // split across two 4096-byte chunks stays whole.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                body = buffer.toString(StandardCharsets.UTF_8.name());
            }
            AagResponseData response = new ResponseParser().parseResponse(body);
            // A null parse reports -1 and "empty response"; a non-zero code reports that code and
            // the server's message.
            if (response == null || response.getResponseCode() != 0) {
                listener.onRequestError(statusCode, response == null ? -1 : response.getResponseCode(),
                        response == null || response.getMessage() == null ? "empty response" : response.getMessage());
                return;
            }
            listener.onResponseReceived(new AdResponseData(response.getAdUnitId(), response.getAdType(), response.getResponseCode(),
                    response.getMessage(), response.getAdJsonString(), aCookie, response.getRequestId(), response.getOmsdkJs(),
                    response.getMimpsList(), response.getLatencyLogUrl()));
        } catch (Exception e) {
            // Exceptions thrown by the listener's own callbacks inside the try also land here and
            // produce an onRequestError.
            listener.onRequestError(0, -1, e.toString());
        } finally {
            // This also runs after the early returns above.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
