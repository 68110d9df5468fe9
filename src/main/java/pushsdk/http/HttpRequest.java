/*
 * Sends one form-encoded HTTP request with the caller's headers. The constructor turns the URI
 * into url, leaving it null when the URI is malformed. send sets method to 4, so only the PUT
 * branch runs; it opens the connection with a default TLS context for https, adds the headers,
 * writes the URL-encoded body and connects. Failures are logged and swallowed, and send does not
 * read the response. readStream and encodeParams are static helpers, and encodeParams builds the
 * body.
 */
package pushsdk.http;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import app.push.util.Logger2;

/**
 * HTTPリクエストを行うクラス。
 *
 */

public class HttpRequest {
    /**
     * send always sets this to 4 before its branches run.
     */
    public int method = 0; // 2: POST, 3: DELETE, 4: PUT

    /**
     * Left null when the URI is malformed; send then logs an error and sends nothing.
     */
    public URL url = null;
    public Map<String, String>          requestHeaders = null;
    public Map<String, String>          queryParams    = null;
    public Map<String, String>          formParams     = null;
    /**
     * Kept after send, so the response can be read from it afterwards.
     */
    public HttpURLConnection            connection     = null;
    /**
     * コンストラクタ。
     *
     * @param context Context。
     */
    public HttpRequest(Context context, final String uri, Map<String, String> reqHeaders) {
        try {
            // Runs and tests name a stand-in server in the system property finance.server (as the
            // app's OkHttp clients do through StandInRedirect); the request then goes there, same path.
            this.url = financeserver.StandInRedirect.url(new URL(uri));
        } catch (MalformedURLException e) {
            // A malformed URI is only logged; the object is still built, with url null.
            Logger2.error("PushHttpRequest", e.toString());
        }
        requestHeaders = reqHeaders;
    }

    /**
     * InputStream から文字列を読み込む。
     *
     * @param in 読み込むストリーム
     * @return 読み込んだ文字列(読み込み失敗時はそれまでに読み込んだ分)
     */
    public static String readStream(final InputStream in) {
        // An InputStreamReader built with no charset uses the platform default.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        try {
            String line = "";
            // Each line gets "\n" appended, so "a\r\nb" reads as "a\nb\n", trailing newline
            // included.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }

        } catch (final IOException ioe) {
            // On a read failure, the text read so far is returned.
            Logger2.verbose("PushHttpRequest", ioe.toString());
        } finally {
            try {
                // The stream and the reader are closed separately, each failure logged on its own.
                in.close();
            } catch (final IOException ioe) {
                Logger2.verbose("PushHttpRequest", ioe.toString());
            }
            try {
                reader.close();
            } catch (final IOException ioe) {
                Logger2.verbose("PushHttpRequest", ioe.toString());
            }
        }
        return sb.toString();
    }

    /**
     * パラメータをURLエンコードするためのメソッド。
     *
     * @param params URLエンコードするパラメータ。
     * @return URLエンコードしたパラメータ。
     */
    public static String encodeParams(final Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        String key = null;
        String value = null;
        String separator = "";
        try {
            // Pairs follow the map's iteration order, and spaces become "+". For example, {"a
            // b"="x&y", "k"="v"} can give "a+b=x%26y&k=v"; separator is empty before the first
            // pair.
            for (final String mapKey : params.keySet()) {
                key = mapKey;
                value = params.get(key);
                query.append(separator);
                query.append(URLEncoder.encode(key, "utf-8")).append("=").append(URLEncoder.encode(value, "utf-8"));
                separator = "&";
            }
        } catch (final UnsupportedEncodingException e) {
            // UTF-8 is required on every Java platform, so this empty result is not expected in
            // practice.
            Logger2.warn("PushHttpRequest", e.getMessage());
            return "";
        }
        return query.toString();
    }

    /**
     * PUTメソッドを呼び出すメソッド。こちらではPOST、DELETEは使用しない。
     *
     * @param bodyParams ボディパラメータ
     */
    public void send(final Map<String, String> bodyParams) {
        // method is fixed to 4 here, so the POST and DELETE branches below are never taken through
        // this method.
        formParams = bodyParams;
        method = 4;
        OutputStream out = null;
        boolean createConnection = false;
        if (url != null) {
            try {
                // The push servers are https; the stand-in server is plain http and gets no TLS.
                connection = (HttpURLConnection) this.url.openConnection();
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null arguments make init use the default key managers, trust managers and random
                // source.
                sslContext.init(null, null, null);
                // Only https connections get the socket factory; plain http connections are left
                // as opened.
                if (connection instanceof HttpsURLConnection) ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
                createConnection = true;
            } catch (NoSuchAlgorithmException | KeyManagementException | IOException e) {
                Logger2.verbose("PushHttpRequest", e.toString());
            }
        }
        // Stays false when url is null or when opening the connection failed.
        if (createConnection) {
            try {
                // Set a 30 seconds connect timeout
                connection.setConnectTimeout(30000);

                // POST, DELETE, PUTの処理
                if (2 == method) {
                    // Method is POST
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                } else if (3 == method) {
                    // Method is DELETE
                    connection.setRequestProperty("X-HTTP-Method-Override", "DELETE");
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                } else if (4 == method) {
                    // Method is PUT
                    connection.setRequestMethod("PUT");
                    // Android's connection writes a PUT body without this; the JVM's (tests) needs it.
                    connection.setDoOutput(true);
                }
                // ヘッダー追加
                if (requestHeaders != null) {
                    for (final String mapKey : requestHeaders.keySet()) {
                        connection.setRequestProperty(mapKey, this.requestHeaders.get(mapKey));
                    }
                }
                // alloc body string
                if (formParams != null) {
                    // Copied into a HashMap, so the body order need not match the caller's map. An
                    // empty map writes no body.
                    Map<String, String> params = new HashMap<>();
                    for (final String mapKey : formParams.keySet()) {
                        params.put(mapKey, formParams.get(mapKey));
                    }
                    if (!params.isEmpty()) {
                        // send as form data
                        out = connection.getOutputStream();
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
                        writer.write(encodeParams(params));
                        writer.flush();
                        writer.close();
                        out.close();
                    }
                }
                connection.connect();
            } catch (final Exception e) {
                // Any failure here is logged at verbose level only; the caller receives neither a
                // result nor an exception.
                Logger2.verbose("PushHttpRequest", e.toString());
            } finally {
                if (out != null)
                    try {
                        // out is closed here as well, which covers a failure between opening and
                        // closing it.
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        } else {
            Logger2.error("PushHttpRequest", "cannot send request due to failure of createConnection");
        }
    }
}
