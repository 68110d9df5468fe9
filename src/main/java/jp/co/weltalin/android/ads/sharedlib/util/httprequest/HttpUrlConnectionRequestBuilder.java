/*
 * Performs one HTTP or HTTPS exchange over HttpURLConnection. The request inputs, the open
 * connection and the response parts all sit in public fields that the steps share. openConnection
 * must run first and succeed, because the header, configure, body, connect and read steps use the
 * connection it stores. Steps that can raise IOException catch and log it, leaving their field at
 * its default. toResponseData then copies the stored code, headers and body into an
 * HttpResponseData.
 */
package jp.co.weltalin.android.ads.sharedlib.util.httprequest;

import android.text.TextUtils;
import android.webkit.URLUtil;

import app.util.AppHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import jp.co.weltalin.android.ads.sharedlib.util.YJAdSdkLog;

public class HttpUrlConnectionRequestBuilder implements HttpRequestBuilder {

    /**
     * Method code: 1 selects GET and 2 selects POST in configure; any other value leaves the
     * connection's default method.
     */
    public int method = 0;
    public String url = null;
    public Map<String, String> requestHeaders = null;
    public String requestBody = null;

    /**
     * Filled by the response steps and -1 or null until they run; toResponseData copies the code,
     * headers and body as they stand.
     */
    public int responseCode = -1;
    public String responseMessage = null;
    public Map<String, String> responseHeaders = null;
    public String responseBody = null;

    /**
     * Set only by openConnection; setHeader, connect, configure, writeBody and the read steps use
     * it directly, so they require a successful openConnection first.
     */
    public HttpURLConnection connection = null;

    public HttpUrlConnectionRequestBuilder(final int method,
                                    final String url,
                                    final Map<String, String> requestHeaders,
                                    final String requestBody) {
        this.method = method;
        this.url = url;
        this.requestHeaders = requestHeaders;
        this.requestBody = requestBody;
    }

    /**
     * The real value is always sent; only the logged copy of an Authorization value is masked. It
     * must run before the connection is connected, because setRequestProperty then throws
     * IllegalStateException.
     */
    public final void setHeader(final String key, final String value) {
        connection.setRequestProperty(key, value);

        String logValue = value;

        // The key match is case-sensitive, so only the exact key "Authorization" is masked.
        if (key.equals("Authorization")) {
            // 先頭15文字以降をマスクする
            int startIndexOfMaskedString = 15;
            // An empty value is warned about and logged as is, while a value shorter than 15
            // characters is logged as null.
            if (TextUtils.isEmpty(value)) {
                YJAdSdkLog.warn("Failed to mask text. text is empty.");
            } else if (value.length() < startIndexOfMaskedString) {
                YJAdSdkLog.error("Failed to mask text. text length is shorter than start num");
                logValue = null;
            } else {
                // Example: a 20-character value logs its first 15 characters followed by five
                // asterisks, since the regex dot matches every non-line-terminator character.
                String originalString = value.substring(0, startIndexOfMaskedString);
                String maskedString = value.substring(startIndexOfMaskedString).replaceAll(".", "*");
                logValue = AppHelpers.concatStrings(originalString, maskedString);
            }
        }

        YJAdSdkLog.debug(AppHelpers.newBuilderConcatTwo(key, " : ")
            .append(logValue == null ? "null" : logValue)
            .toString());
    }

    @Override
    public void connect() {
        // A failure is logged and not rethrown, so the following steps still run and log their own
        // failures.
        try {
            connection.connect();
        } catch (IOException e) {
            YJAdSdkLog.warn("Failed to connect");
            YJAdSdkLog.warn(e.toString());
        }
    }

    @Override
    public String getResponseMessage() {
        if (connection == null) {
            return null;
        }

        try {
            // Caches the message; on failure this returns null and leaves any earlier cached value
            // in place.
            responseMessage = connection.getResponseMessage();
        } catch (IOException e) {
            YJAdSdkLog.warn("Failed to get message");
            YJAdSdkLog.warn(e.toString());
            return null;
        }
        return responseMessage;
    }

    @Override
    public int getResponseCode() {
        if (connection == null) {
            return -1;
        }

        try {
            // Connects if needed and blocks for the response; without this call, toResponseData
            // reports a statusCode of -1.
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            YJAdSdkLog.warn("Failed to get status code");
            YJAdSdkLog.warn(e.toString());
            return -1;
        }
        return responseCode;
    }

    @Override
    public void applyRequestHeaders() {

        // With null headers nothing extra is sent; a rejected entry is logged with its key and
        // value, and the loop goes on with the rest.
        if (requestHeaders == null) {
            return;
        }

        for (Map.Entry<String, String> item:requestHeaders.entrySet()) {
            try {
                setHeader(item.getKey(), item.getValue());
            } catch (IllegalArgumentException e) {
                YJAdSdkLog.error("Failed to set request header parameter");
                YJAdSdkLog.error(item.getKey() + " : " + item.getValue());
            }
        }
    }

    @Override
    public void writeBody() {

        // A null body skips output entirely, so the request goes out without a body.
        if (requestBody == null) {
            return;
        }

        OutputStreamWriter writer = null;
        try {
            // setDoOutput must be true before getOutputStream, and getOutputStream also opens the
            // connection.
            connection.setDoOutput(true);
            // The writer uses the platform default charset, which is UTF-8 on Android.
            writer = new OutputStreamWriter(connection.getOutputStream());
            writer.write(requestBody);
            writer.flush();
            writer.close();
            YJAdSdkLog.debug("body : " + requestBody);
        } catch (IOException e) {
            YJAdSdkLog.error("Failed to set request body");
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                YJAdSdkLog.warn("Failed to close writer");
                YJAdSdkLog.warn(e.toString());
            }
        }
    }

    @Override
    public void configure() {

        try {
            // An unknown method code throws here and is caught below, so the connection keeps its
            // default GET and the timeouts are still applied.
            switch (method) {
                case 1:
                    connection.setRequestMethod("GET");
                    break;
                case 2:
                    connection.setRequestMethod("POST");
                    break;
                default:
                    throw new ProtocolException("Invalid method");
            }
        } catch (ProtocolException e) {
            YJAdSdkLog.warn("Failed to init");
            YJAdSdkLog.warn(e.toString());
        }

        // 指定する値の単位はミリ秒
        // 0は無制限を表す
        // デフォルトの値が0
        connection.setConnectTimeout(20000);
        // Both timeouts are 20 seconds; a timeout surfaces as an IOException in connect or in the
        // read steps.
        connection.setReadTimeout(20000);

    }

    @Override
    public void readResponseHeaders() {
        // Reset to an empty map first, so toResponseData gets an empty map rather than null even
        // when getHeaderFields returns null.
        responseHeaders = new HashMap<>();

        Map<String, List<String>> headers = connection.getHeaderFields();
        if (headers == null) {
            return;
        }

        for (String key:headers.keySet()) {
            // getHeaderField keeps only the last value of a repeated header, so a multi-valued
            // header such as Set-Cookie becomes a single entry.
            String value = connection.getHeaderField(key);
            responseHeaders.put(key, value);
        }
    }

    @Override
    public String readResponseBody() {
        BufferedReader bufferedReader = null;

        try {
            StringBuilder response = new StringBuilder();
            // For error statuses such as 404, getInputStream throws and responseBody stays null.
            // readLine drops line terminators, so a two-line body is joined with no separator.
            bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                response.append(line);
            }
            responseBody = response.toString();
        } catch (IOException e) {
            YJAdSdkLog.warn("Invalid Response Body");
            YJAdSdkLog.warn(e.toString());
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                YJAdSdkLog.warn("Failed to close reader");
                YJAdSdkLog.warn(e.toString());
            }
        }
        // Returns the stored field, which still holds its earlier value after a failure, and that
        // value is null on a fresh builder.
        return responseBody;
    }

    @Override
    public void closeConnection() {
        // Releases the connection held by this builder
        if (connection != null) {
            // The connection is null when openConnection failed, and then there is nothing to
            // release.
            connection.disconnect();
        }
    }

    @Override
    public HttpResponseData toResponseData() {
        // Copies references, not contents: the headers map is the same instance that the builder
        // filled.
        HttpResponseData responseData = new HttpResponseData();
        responseData.statusCode = responseCode;
        responseData.headers = responseHeaders;
        responseData.body = responseBody;
        return responseData;
    }

    @Override
    public String openConnection() {

        // A null URL returns null without logging, and HttpRequester then skips every other step.
        if (this.url == null) {
            return null;
        }

        URL url = null;
        try {
            url = new URL(this.url);
        } catch (MalformedURLException e) {
            YJAdSdkLog.error(AppHelpers.newBuilderWithString("Invalid request URL : ")
                .append(this.url)
                .toString());
            YJAdSdkLog.error(e.toString());
            return null;
        }

        try {
            // url.openConnection only creates the connection object; no network traffic happens
            // until connect, getOutputStream or getResponseCode.
            if (URLUtil.isHttpsUrl(this.url)) {
                connection = (HttpsURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
        } catch (IOException e) {
            YJAdSdkLog.error("Failed to create connect instance");
            YJAdSdkLog.error(e.toString());
            return null;
        }
        // Returned when the URL parses and the connection opened; execute uses it to
        // decide whether to proceed.
        return this.url;
    }
}
