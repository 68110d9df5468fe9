/*
 * Sends one experiment request per call on a new background thread. It then parses the reply's
 * experiments object and passes each bucket to ExperimentManager.storeExperiment with the user id
 * and environment. The instance keeps the context, timeout, callback and namespace list it was
 * built with. Because the callback fires from a finally block, it runs after every attempt,
 * whether the post failed, got a non-200 status, or returned a malformed reply. The static
 * endpointUrl is shared by all instances and read afresh on each post.
 */
package app.mfn.cache;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jp.co.weltalin.android.mfn.MFN;

/**
 * 実験サーバから実験ごとのバケットを取得してキャッシュに保存し、終わったらコールバックへ知らせる
 */
public class ExperimentRequester {

    /** 空でなければ既定のエンドポイントの代わりに使う */
    public static String endpointUrl = null;

    public final Context context;
    /**
     * Applied separately to connecting and to each read, not as a limit on the whole exchange.
     */
    public final int timeoutMillis;
    public final ExperimentCallback callback;
    public final List<String> namespaceList;

    public ExperimentRequester(Context context, int timeoutMillis, ExperimentCallback callback, List<String> namespaceList) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        this.namespaceList = namespaceList;
    }

    /**
     * Runs the request on its own thread. Each returned bucket is stored with cacheTtl seconds
     * as its retry duration unless the server gives one.
     */
    public void sendRequest(final String userId, final String body, final Environment2 environment, final String appid, final Long cacheTtl) {
        // A fresh Thread per call: concurrent requests are not serialised, and sendRequest returns
        // before any result exists.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject response = post(userId, body, appid);
                    // A null from post (a network, status or parse failure) or a reply without an
                    // experiments object stores nothing; the callback still runs.
                    JSONObject experiments = response == null ? null : response.optJSONObject("experiments");
                    if (experiments != null) {
                        Iterator<String> ids = experiments.keys();
                        while (ids.hasNext()) {
                            // getJSONObject throws if an entry is not an object. The catch then
                            // ends the loop, so later buckets are skipped while those already
                            // stored stay.
                            JSONObject bucketJson = experiments.getJSONObject(ids.next());
                            // The default is written into the bucket's own JSON before parsing.
                            // For example, with cacheTtl 3600, a bucket lacking retry_duration is
                            // stored as if the server had sent 3600.
                            if (!bucketJson.has("retry_duration") && cacheTtl != null) {
                                bucketJson.put("retry_duration", cacheTtl);
                            }
                            ExperimentManager.storeExperiment(context, MfnBucket.fromJson(bucketJson), userId, environment);
                        }
                    }
                } catch (JSONException e) {
                    MfnLog.logInfoWithError("レスポンスの解析に失敗しました", e);
                } finally {
                    ExperimentCallbackUtil.notifyCallback(callback, namespaceList);
                }
            }
        }).start();
    }

    private JSONObject post(String userId, String body, String appid) {
        // A null or empty endpointUrl falls back to the built-in endpoint.
        String url = endpointUrl != null && !"".equals(endpointUrl) ? endpointUrl : "https://mfn.api.example/v2/experiment";
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Mf-Client", "android");
            if (appid != null) {
                connection.setRequestProperty("User-Agent", appid);
            }
            // The user id header is sent only for a non-empty id; appid, when present, is sent as
            // the User-Agent.
            if (userId != null && !userId.isEmpty()) {
                connection.setRequestProperty("Mf-User-Id", userId);
            }
            if (!MFN.enableKeepAlive) {
                connection.setRequestProperty("Connection", "close");
            }
            // Written as UTF-8. Opening the output stream connects, so connect failures surface
            // here as IOException and go to the catch.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, including other 2xx codes, counts as failure.
            if (connection.getResponseCode() != 200) {
                MfnLog.logInfo("実験情報を取得できませんでした。responseCode=" + connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // Collects the whole body before decoding it as UTF-8 in one step, so multibyte
                // characters split across 4096-byte chunks stay intact.
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return new JSONObject(buffer.toString(StandardCharsets.UTF_8.name()));
            }
        } catch (IOException | JSONException e) {
            MfnLog.logInfoWithError("実験情報の取得に失敗しました", e);
            return null;
        } finally {
            // Runs on every path, including the early null returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
