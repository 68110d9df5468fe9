/*
 * Keeps experiment buckets in a private app file as JSON and decides when a cached bucket may be
 * served. getExperiment and storeExperiment each read the whole cache through readCache, change
 * one entry, and save everything back through writeCache. Each entry's key is the experiment ID,
 * plus "_dev" in Develop mode. A stored entry is dropped when its retry window or end time has
 * passed. On a forced refresh, it is also dropped when forceUpdateExperiments reports a server
 * value not earlier than the entry's store time. All these steps lock on the class, so
 * read-change-write sequences from different threads do not interleave.
 */
package app.mfn.cache;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import jp.co.weltalin.android.mfn.MFN;

import org.json.JSONObject;

/**
 * 実験管理
 */
public final class ExperimentManager {

    public static StreamReader cache = new StreamReader(1000);

    /**
     * 実験結果のキャッシュを取得する
     *
     * @param context      コンテキスト
     * @param experimentId 実験ID
     * @param environment  実行環境
     * @return キャッシュされているMfnBucket
     */
    public static MfnBucket getExperiment(
            Context context,
            String experimentId,
            Environment2 environment,
            boolean forceRefresh,
            String userAgent
    ) {
        // The whole lookup, including any network call for a forced refresh, runs while holding
        // the class lock, so other cache reads and writes wait for it.
        synchronized (ExperimentManager.class) {
            if (experimentId == null || "".equals(experimentId)) {
                return null;
            }
            MfnBucket bucket = null;
            // キーを作成し、キャッシュを取得する
            ExperimentCache cache = readCache(context);
            // Develop entries live under their own key, e.g. ID "abc" becomes "abc_dev", so they
            // never overwrite the non-Develop entry for the same ID.
            String key = experimentId + (environment == Environment2.Develop ? "_dev" : "");
            CacheEntry entry = cache.get(key);

            if (entry != null) {
                // Store time in epoch seconds, compared below against the server's value for this
                // experiment.
                Long registerTime = entry.epoch;
                // 有効なデータが取れたかを判定する
                if (isExpired(entry)) {
                    // An expired entry is removed and the file rewritten at once; bucket stays
                    // null so the caller gets no cached result.
                    cache.remove(key);
                    writeCache(context, cache);
                } else if (forceRefresh) {
                    // 強制リフレッシュ
                    boolean isUpdated = false;
                    synchronized (ExperimentManager.class) {
                        // Asks the server which experiments were force-updated; a null result
                        // means the call failed or timed out, and then the cached bucket is kept.
                        Map<String, Integer> snapshotInfo = forceUpdateExperiments(userAgent);
                        if (snapshotInfo != null && snapshotInfo.containsKey(experimentId)) {
                            Integer responseTime = snapshotInfo.get(experimentId);
                            // An update at or after storing invalidates the entry: stored at 500,
                            // a server value of 600 or 500 drops it, while 499 keeps it.
                            if (responseTime >= registerTime) {
                                isUpdated = true;
                            }
                        }
                    }
                    if (isUpdated) {
                        cache.remove(key);
                        writeCache(context, cache);
                    } else {
                        bucket = entry.bucket;
                    }
                } else {
                    bucket = entry.bucket;
                }
            }
            // Null covers an empty ID, a missing entry, an expired entry and an entry invalidated
            // by a forced refresh.
            return bucket;
        }
    }

    /**
     * 強制リフレッシュ実験情報を取得する
     *
     * @return 強制リフレッシュ対象実験情報
     */
    public synchronized static Map<String, Integer> forceUpdateExperiments(String userAgent) {
        // The request runs on a one-off worker thread so the caller can cap the total wait with
        // future.get below.
        ExecutorService es = Executors.newSingleThreadExecutor();
        final ReentrantLock lock = new ReentrantLock();
        final Map<String, String> captured = new HashMap<String, String>();
        final Map<String, Integer> ret = new HashMap<String, Integer>();
        // Headers sent with the request; the client version is sent as the literal text "null".
        captured.put("User-Agent", userAgent);
        captured.put("Mf-Client", "android");
        captured.put("Mf-Client-Version", "null");
        // Uses the requester's configured endpoint when it is non-empty, otherwise the built-in
        // default, then appends the force-update path.
        final String url =
                ((ExperimentRequester.endpointUrl != null && !"".equals(ExperimentRequester.endpointUrl)) ? ExperimentRequester.endpointUrl : "https://mfn.yahooapis.jp/v2/experiment")
                    + "/force-update-exps";
        Future<String> future = es.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                String responseStr = null;
                if (url == null || url.isEmpty()) {
                    MfnLog.logInfo("リクエストを中止しました。URLが正しくありません: " + url);
                } else {
                    InputStream in = null;
                    BufferedReader reader = null;
                    HttpURLConnection connection = null;

                    try {
                        MfnLog.logVerbose("request url=" + url);

                        URL endpoint = new URL(url);
                        connection = (HttpURLConnection) endpoint.openConnection();
                        connection.setRequestMethod("GET");
                        // Connect and read timeouts are set here. The overall wait is bounded by
                        // future.get below.
                        connection.setConnectTimeout(1000);
                        connection.setReadTimeout(1000);
                        if (captured != null) {
                            Iterator<?> entries = captured.entrySet().iterator();
                            while (entries.hasNext()) {
                                Map.Entry<String, String> entry = (Map.Entry<String, String>) entries.next();
                                connection.setRequestProperty(entry.getKey(), entry.getValue());
                                MfnLog.logVerbose("http header key=" + entry.getKey() + ",value=" + entry.getValue());
                            }
                        }
                        // Without keep-alive, asks the server to close the connection after this
                        // response.
                        if (!MFN.enableKeepAlive) {
                            connection.setRequestProperty("Connection", "close");
                        }
                        connection.connect();

                        int responseCode = connection.getResponseCode();
                        MfnLog.logVerbose("responseCode=" + responseCode);

                        // 200 gives the body; 403, 400 and 500 read the error stream into
                        // responseStr too, so those bodies also reach the JSON parsing below; any
                        // other code gives null.
                        switch (responseCode) {
                            case 200:
                                in = new BufferedInputStream(connection.getInputStream());
                                StringBuilder responseStringBuilder = null;
                                responseStringBuilder = new StringBuilder();
                                reader =
                                        new BufferedReader(new InputStreamReader(in, "UTF-8"));
                                String line;
                                // Lines are joined without their line breaks.
                                while ((line = reader.readLine()) != null) {
                                    responseStringBuilder.append(line);
                                }
                                responseStr = responseStringBuilder.toString();
                                MfnLog.logVerbose("リクエスト成功: " + responseStr);
                                break;
                            case 403:
                                in = new BufferedInputStream(connection.getErrorStream());
                                StringBuilder logStr404 = null;
                                logStr404 = new StringBuilder();
                                reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                                String line404;
                                while ((line404 = reader.readLine()) != null) {
                                    logStr404.append(line404);
                                }
                                responseStr = logStr404.toString();
                                MfnLog.logInfo("通信に失敗しました。設定したappidに間違いがないか確認してください: " + responseStr);
                                break;
                            case 500:
                            case 400:
                                in = new BufferedInputStream(connection.getErrorStream());
                                StringBuilder logStr500 = null;
                                logStr500 = new StringBuilder();
                                reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                                String line500;
                                while ((line500 = reader.readLine()) != null) {
                                    logStr500.append(line500);
                                }
                                responseStr = logStr500.toString();
                                MfnLog.logInfo("通信に失敗しました。APIサーバから正常なレスポンスが得られませんでした: " + responseStr);
                                break;
                            default:
                                responseStr = null;
                        }
                    } catch (IOException e) {
                        // A network failure leaves responseStr null, which the caller treats as no
                        // data.
                        e.printStackTrace();
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                            }
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
                return responseStr;
            }
        });
        // Stops the executor from taking new work; the submitted task still runs and its thread
        // ends afterwards.
        es.shutdown();
        String responseStr = null;
        try {
            // Caps the total wait at 1000 ms; on timeout or a task exception the method returns
            // null, and the task is not cancelled, so the connection may go on in the background
            // until its own timeouts.
            responseStr = future.get(1000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            MfnLog.logInfoWithError("強制クリア登録済みエクスペリメント取得エラー", e);
            return null;
        }
        if (responseStr != null && !responseStr.isEmpty()) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(responseStr);
                // Expects a body such as {"experiments":{"exp1":600}} and maps each experiment ID
                // to its integer value.
                JSONObject experiments = jsonObject.getJSONObject("experiments");
                Iterator<?> expIds = experiments.keys();
                while (expIds.hasNext()) {
                    String experimentId = (String) expIds.next();
                    ret.put(experimentId, experiments.getInt(experimentId));
                }
            } catch (Exception e) {
                // A malformed body is logged but the map is still returned, holding whatever
                // entries were read before the error, possibly none.
                MfnLog.logInfoWithError("通信に失敗しました。APIサーバのレスポンスの形式が不正です", e);
            }
            return ret;
        } else {
            // Reached for a null or empty body.
            MfnLog.logInfo("JSONのデシリアライズに失敗しました。jsonObject is null");
            return null;
        }
    }

    /**
     * 抽選結果の有効期限切れを判定
     *
     * @return 保持期限切れかを判定する
     */
    public synchronized static boolean isExpired(CacheEntry cacheEntry) {
        // A missing entry or bucket counts as expired, so callers drop it.
        if (cacheEntry == null || cacheEntry.bucket == null) {
            return true;
        }
        long registerTime = cacheEntry.epoch;
        long retryDuration = cacheEntry.bucket.retryDuration;
        long nowTime = System.currentTimeMillis() / 1000L;
        // Times are in seconds: stored at 1000 with retryDuration 600, the entry expires once now
        // passes 1600, e.g. at 1601.
        boolean durationExpired = ((registerTime + retryDuration) < nowTime);
        boolean endTimeExpired = false;
        MfnBucket bucket = cacheEntry.bucket;
        // endTime is optional; when set, the entry also expires once endTime is earlier than now
        // in epoch seconds.
        if (bucket != null && bucket.endTime != null) {
            endTimeExpired = (bucket.endTime < nowTime);
        }
        return durationExpired || endTimeExpired;
    }

    /**
     * キャッシュデータの読み込み
     *
     * @param context コンテキスト
     * @return キャッシュデータ
     */
    public synchronized static ExperimentCache readCache(Context context) {
        StringBuilder sb = new StringBuilder();
        InputStream input = null;
        try {
            // Reads the private cache file; a missing file is the first-run case and yields an
            // empty cache.
            input = context.openFileInput("Mfn_kc10ck3j");
            BufferedReader reader =
                    new BufferedReader(new InputStreamReader(input, "UTF-8"));
            String line;
            // Line breaks are dropped; the text is handed to ExperimentCache.fromJson as one
            // string.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (FileNotFoundException e) {
            MfnLog.logVerbose("キャッシュデータの読み込みに失敗しました : FileNotFoundException");
            // Any read failure gives an empty cache, so the next write from storeExperiment
            // replaces the file with only the new entry.
            return new ExperimentCache();
        } catch (NullPointerException e) {
            MfnLog.logInfo("キャッシュデータの読み込みに失敗しました : NullPointerException");
            return new ExperimentCache();
        } catch (IOException e) {
            MfnLog.logInfoWithError("キャッシュデータの読み込みに失敗しました", e);
            return new ExperimentCache();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        ExperimentCache cache = ExperimentCache.fromJson(sb.toString());
        return cache;
    }

    /**
     * キャッシュデータの書き込み
     *
     * @param context      コンテキスト
     * @param bucket       保存するMfnBucket
     * @param experimentId 実験ID
     * @param environment  実行環境
     */
    public static void storeExperiment(Context context, MfnBucket bucket, String experimentId, Environment2 environment) {
        // Store time is taken before waiting for the lock, in epoch seconds, and is later compared
        // with retryDuration, endTime and server values.
        long epoch = System.currentTimeMillis() / 1000L;
        synchronized (ExperimentManager.class) {
            // Nothing is stored without a context, a bucket and a non-empty bucket experiment ID.
            if (context == null || bucket == null || bucket.experimentId == null || "".equals(bucket.experimentId)) {
                return;
            }
            ExperimentCache cache = readCache(context);
            // The key comes from bucket.experimentId while the entry records the experimentId
            // argument, so a later lookup finds it by the bucket's ID.
            String key = bucket.experimentId + (environment == Environment2.Develop ? "_dev" : "");
            CacheEntry entry = new CacheEntry(epoch, experimentId, bucket);
            // Replaces any earlier entry under the same key.
            cache.put(key, entry);
            writeCache(context, cache);
        }
    }

    /**
     * キャッシュデータの書き込み
     *
     * @param context コンテキスト
     * @param cache   キャッシュデータ
     */
    public synchronized static void writeCache(Context context, ExperimentCache cache) {
        String serializedCache = ExperimentCache.toJson(cache);
        // If serialization gives null, the file on disk is left unchanged.
        if (serializedCache == null) {
            return;
        }
        FileOutputStream output = null;
        try {
            // MODE_PRIVATE truncates and rewrites the whole file, so the passed cache must hold
            // every entry that should be kept.
            output = context.openFileOutput("Mfn_kc10ck3j", Context.MODE_PRIVATE);
            output.write(serializedCache.getBytes("UTF-8"));
            output.flush();
        } catch (NullPointerException | IOException e) {
            // Write errors are only logged; the caller's in-memory cache is unaffected.
            MfnLog.logInfoWithError("キャッシュデータの書き込みに失敗しました", e);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
