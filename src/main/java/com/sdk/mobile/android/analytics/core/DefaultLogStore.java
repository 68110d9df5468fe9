/*
 * Collects analytics events, turns each into a JSON log string on a background scheduler, and
 * buffers it in a database-backed writer or, if that is missing, an in-memory queue; batches are
 * later posted as one JSON body over HTTPS. log() queues an event and calls flush(). flush() trims
 * the database and calls flushPending, which reads pending rows, marks them as in progress, splits
 * them into request-sized groups and passes each group to send. send builds the headers and a
 * shared "bp" block, posts the body, and then deletes or releases the database rows depending on
 * the response code. init must succeed first, because log() drops events until it has, and
 * flushPending needs the memory queue that init creates.
 */
package com.sdk.mobile.android.analytics.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import app.util.AppHelpers;

import jp.co.weltalin.android.finance.YFinTopActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields are public and read both by caller threads and by tasks running on the
 * scheduler.
 */
public class DefaultLogStore implements LogStore {
    /**
     * Null when opening the database failed in init; log() then falls back to memoryQueue.
     */
    public LogWriter logBuffer;

    /**
     * flushPending locks on this object and reads it without a null check, so init must have
     * created it.
     */
    public MemoryLogStore memoryQueue;

    public LogPlaceholder sender = new LogPlaceholder();

    /**
     * Set by init only while still null, so the first non-null context passed to init is kept.
     */
    public Context context = null;

    /**
     * execute() runs the log and flush tasks; schedule() runs flushTask after a delay.
     */
    public TaskScheduler scheduler = new TaskScheduler();

    /**
     * Makes sure only one repeating flushTask chain is pending; it is cleared when the chain stops
     * so scheduleFlush can start a new one.
     */
    public boolean scheduled = false;

    /**
     * Counts log() calls since the last flush(); reaching 50 forces a flush, and flush() sets it
     * back to 0.
     */
    public int eventCount = 0;

    public boolean initialized = false;

    /**
     * When true, every log() call also calls flush().
     */
    public boolean sendImmediately = true;

    /**
     * Registered for activity lifecycle callbacks in init; isAvailable() decides whether flushTask
     * reschedules itself.
     */
    public NetworkStatus network = new NetworkStatus();

    /**
     * Flushes and then reschedules itself 5000 ms later while the network is available; otherwise,
     * or on any throwable, it clears scheduled and the chain ends.
     */
    public Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            try {
                flush();

                if (network.isAvailable()) {
                    scheduler.schedule(flushTask, 5000L);
                } else {
                    scheduled = false;
                }
            } catch (Throwable tr) {
                scheduled = false;
            }
        }
    };

    /**
     * LogStoreインターフェースのgetNameを実装します。
     */
    @Override
    public String getName() {
        return "YASCoreLogger-Android";
    }

    /**
     * LogStoreインターフェースのgetVersionを実装します。
     * ライブラリのバージョンを返却します。
     */
    @Override
    public String getVersion() {
        return "1.8.5";
    }

    /**
     * LogStoreインターフェースのinitを実装します。
     * 内部実装の初期化処理を行います。
     */
    @Override
    public void init(Context context) {
        // Once init has succeeded, later calls do nothing; a failed call leaves initialized false,
        // so init can be called again.
        if (initialized) {
            return;
        }

        if (context == null) {
            Log.e("YahooAnalyticsSuite", "アプリのコンテキストがnullです。内部実装の初期化に失敗したため、ログが送信されません。");
            initialized = false;
            return;
        }

        if (this.context == null) {
            this.context = context;
        }

        // If the opener throws, opened stays false and logBuffer is set back to null, so events go
        // to the memory queue instead of the disk.
        if (logBuffer == null) {
            logBuffer = new LogWriter();
            boolean opened;
            try {
                logBuffer.mDatabase = new LogDatabaseOpener(this.context);
                opened = true;
            } catch (Throwable tr) {
                tr.printStackTrace();
                opened = false;
            }
            if (!opened) {
                try {
                    // Anything the close throws, including when mDatabase was never assigned, is
                    // caught and only logged.
                    logBuffer.mDatabase.close();
                } catch (Throwable tr) {
                    Log.e("YahooAnalyticsSuite", "バッファのクローズに失敗しました。");
                }
                logBuffer = null;
                Log.e("YahooAnalyticsSuite", "ログバッファリング機能開始に失敗しました。ログは発生の都度送信されます。");
            }
        }

        // Always created, even when the disk buffer works, because flushPending also drains it.
        if (memoryQueue == null) {
            memoryQueue = new MemoryLogStore();
        }

        ((Application) this.context.getApplicationContext()).registerActivityLifecycleCallbacks(network);

        // 例外送信モジュールにアプリ情報を設定する
        ErrorReporter reporter = ErrorReporter.getInstance();
        reporter.packageName = context.getPackageName();
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            // versionName stays null when the package cannot be found.
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignore) {
            // 何もしない
        }
        reporter.appVersion = versionName;
        // A smallest width of 600 dp or more counts as a tablet: 600 gives "tablet" and 411 gives
        // "mobile".
        reporter.deviceType = context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "mobile";

        // Set only after every step above, so an exception partway through leaves the store
        // uninitialized.
        initialized = true;
    }


    /**
     * LogStoreインターフェースのlogを実装します。
     */
    @Override
    public void log(String category, String action, String label, String data) {
        // 内部実装の初期化が完了しているか確認する
        if (!initialized) {
            // Events logged before init are dropped, not buffered for later.
            Log.e("YahooAnalyticsSuite", "内部実装の初期化が完了していないため、ログが送信されません。");
            return;
        }

        final String v = data;
        // The timestamp is taken on the calling thread, so it records when log() was called, not
        // when the worker runs.
        final long t = System.currentTimeMillis();
        eventCount++;

        // 処理を非同期化してログ送信
        scheduler.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 送信処理
                    String log = YFinTopActivity.Utils.buildAnalyticsPayload(category, action, label, removeCexParams(DefaultLogStore.this, v), null, t);
                    // A null result from the payload builder means nothing is queued for this
                    // event.
                    if (log != null) {
                        final List<String> queue = new ArrayList<String>();
                        queue.add(log);

                        // The disk buffer is preferred and the memory queue is the fallback.
                        // When neither exists, the log is sent directly on this worker thread.
                        if (logBuffer != null) {
                            // insertLogs takes a list, so the single log is wrapped in a
                            // one-element list.
                            logBuffer.insertLogs(queue);
                        } else if (memoryQueue != null) {
                            memoryQueue.insertLogsInMemory(queue);
                        } else {
                            // キューに積めない場合はその場で送信する
                            send(queue, null);
                        }
                    }
                } catch (Throwable tr) {
                    Log.e("YahooAnalyticsSuite", "予期せぬエラーでログ送信に失敗しました。");
                }
            }
        });

        // The flush task is submitted after the queue task, so it can pick up this event when the
        // scheduler runs tasks in the order they were submitted.
        if (sendImmediately) {
            flush();
        }

        // キューが一定数以上の場合はキューの送信タスクを起動する
        if (eventCount >= 50) {
            // With sendImmediately false, for example, the 50th log() call queues a flush; with it
            // true, that call queues a second flush, which finds less or nothing pending.
            flush();
        }
    }

    /**
     * キューの送信処理を行います。
     */
    @Override
    public void flush() {
        // 処理を非同期化して定期送信
        scheduler.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // キューの一部を削除して古いデータを削減
                    if (logBuffer != null) {
                        try {
                            // trimToNewest keeps only the newest 300 rows, which limits how much
                            // the disk buffer grows while sends keep failing.
                            long limit = 300;
                            // All DAO access locks on LogDatabaseState.class, and the DAO may be
                            // null, so every use re-reads it inside the lock.
                            synchronized (LogDatabaseState.class) {
                                LogDao database = LogDatabaseState.logDao;
                                if (database != null && limit >= 0L) {
                                    database.trimToNewest(limit);
                                }
                            }
                        } catch (Throwable tr) {
                            Log.e("YahooAnalyticsSuite", "バッファ削除に失敗しました。");
                        }
                    }

                    // キューに積まれたデータをDBから取り出す
                    flushPending(DefaultLogStore.this);
                } catch (Throwable tr) {
                    Log.e("YahooAnalyticsSuite", "予期せぬエラーでログの定期送信に失敗しました。");
                }
            }
        });

        // キューのイベントカウントを0に初期化
        eventCount = 0;
    }

    /**
     * キューに積まれたデータをDBから取り出して、送信処理に回します。
     */
    public static void flushPending(DefaultLogStore store) {
        // ディスク上のログを転送する
        if (store.logBuffer != null) {
            new ArrayList<LogEntry>();
            List<LogEntry> entries;
            // Process state 0 marks rows that have not been picked up yet.
            synchronized (LogDatabaseState.class) {
                LogDao database = LogDatabaseState.logDao;
                if (database != null) {
                    // 未処理状態(0)のログを取得する
                    entries = database.selectByProcessState(0);
                } else {
                    entries = null;
                }
            }

            // Rows are marked as state 1 before sending so that a flush running at the same time
            // does not select them again; send later deletes them or puts them back to 0.
            if (entries != null && entries.size() != 0) {
                // 取得したログを処理中状態(1)にしてロックする
                ArrayList<Long> ids = new ArrayList<Long>();
                for (LogEntry entry : entries) {
                    ids.add(Long.valueOf(entry.mId));
                }
                if (ids.size() > 0) {
                    synchronized (LogDatabaseState.class) {
                        LogDao database = LogDatabaseState.logDao;
                        if (database != null) {
                            database.updateProcessState(1, ids);
                        }
                    }
                }
            }

            if (entries != null && entries.size() != 0) {
                // The map is keyed by row id, so each row contributes exactly one log string.
                HashMap<Long, String> logs = new HashMap<Long, String>();
                for (LogEntry entry : entries) {
                    logs.put(entry.mId, entry.mLog);
                }

                // ログをリクエスト単位に分割してから送信する
                List<LogSnapshot> snapshots = YFinTopActivity.Utils.splitLogItems(logs);
                // splitLogItems returns groups, each with log strings in names and their row ids
                // in ids; each group becomes one HTTP request.
                if (snapshots != null) {
                    for (LogSnapshot snapshot : snapshots) {
                        // The ids are passed along so send can delete or release exactly these
                        // rows once the response comes back.
                        store.send(snapshot.names, snapshot.ids);
                    }
                }
            }
        }

        // メモリ上のログを転送する
        boolean empty;
        // Checking emptiness first avoids building lists and maps when there is nothing in memory.
        synchronized (store.memoryQueue) {
            empty = store.memoryQueue.logs.isEmpty();
        }
        if (!empty) {
            final List<LogEntry> entries;
            synchronized (store.memoryQueue) {
                entries = new ArrayList<LogEntry>();
                // Only as many items as were present under the lock are polled, so logs added
                // later stay for the next flush.
                int size = store.memoryQueue.logs.size();
                for (int i = 0; i < size; i++) {
                    entries.add((LogEntry) store.memoryQueue.logs.poll());
                }
            }

            if (entries.size() != 0) {
                HashMap<Long, String> logs = new HashMap<Long, String>();
                for (LogEntry entry : entries) {
                    // Entries that share an mId keep only the last log in the map.
                    logs.put(entry.mId, entry.mLog);
                }

                // ログをリクエスト単位に分割してから送信する
                List<LogSnapshot> snapshots = YFinTopActivity.Utils.splitLogItems(logs);
                if (snapshots != null) {
                    for (LogSnapshot snapshot : snapshots) {
                        // Memory logs are sent with null ids; once polled they are gone, so a
                        // failed send does not put them back.
                        store.send(snapshot.names, null);
                    }
                }
            }
        }
    }


    /**
     * 定期送信処理を予約します。
     */
    @Override
    public void scheduleFlush() {
        // A chain already pending is not doubled; the flag is cleared only by flushTask itself.
        if (scheduled) {
            return;
        }
        scheduler.schedule(flushTask, 5000L);
        scheduled = true;
    }

    /**
     * ログを送信します。
     * @param data 送信するログ情報
     * @param ids バッファ上のログID（メモリ上のログの場合はnull）
     */
    public final void send(List<String> data, List<Long> ids) {

        // リクエストヘッダーの生成
        final Map<String, String> headers = AppHelpers.newHashMapSingle("Content-Type", "application/json; charset=utf-8");

        // The user agent is cached in a static field and looked up only while it is empty, under
        // the class lock.
        String userAgent;
        synchronized (AccessTokenFetcher.class) {
            if (TextUtils.isEmpty(AccessTokenFetcher.userAgent)) {
                if (context != null) {
                    try {
                        // A failure here, for example when a WebView cannot be created, is
                        // swallowed and the cached value stays as it was.
                        AccessTokenFetcher.defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                    } catch (Throwable ignore) {
                        // 何もしない
                    }
                }
                if (!TextUtils.isEmpty(AccessTokenFetcher.defaultUserAgent)) {
                    AccessTokenFetcher.userAgent = AccessTokenFetcher.defaultUserAgent;
                }
                TextUtils.isEmpty(AccessTokenFetcher.userAgent);
            }
            userAgent = AccessTokenFetcher.userAgent;
        }

        headers.put("User-Agent", userAgent);

        // 外部SDK連携Cookieの注入
        if (context != null) {
            String value = null;
            // 外部SDKが存在しない場合に備えて、Class.forNameでクラスをロードして例外を抑止している。
            Map<String, String> cookieValues = new HashMap<String, String>();

            try {
                // Three optional classes are tried in turn, and the first non-empty string becomes
                // the equipment-id header; a missing class throws ClassNotFoundException, which is
                // caught.
                Class cookieClass = Class.forName("jp.co.weltalin.android.customlog.CustomLogEICookieManager");
                Object instance = cookieClass.getConstructor(Context.class).newInstance(context);
                Method method = cookieClass.getDeclaredMethod("getEICookie");
                Object obj = method.invoke(instance);
                if (obj instanceof String) {
                    value = (String) obj;
                }

            } catch (Throwable ignore) {
                // 何もしない
            }

            // value is reset before each fallback so that a non-String or failed result from an
            // earlier lookup cannot leak through.
            if (TextUtils.isEmpty(value)) {
                value = null;
                try {
                    Class cookieClass = Class.forName("jp.co.weltalin.android.customlog.CustomLogPvRequest");
                    Object instance = cookieClass.getConstructor(Context.class).newInstance(context);
                    Method method = cookieClass.getDeclaredMethod("getEICookie");
                    Object obj = method.invoke(instance);
                    if (obj instanceof String) {
                        value = (String) obj;
                    }
                } catch (Throwable ignore) {
                    // 何もしない
                }
            }

            if (TextUtils.isEmpty(value)) {
                value = null;
                try {
                    Class cookieClass = Class.forName("jp.co.weltalin.android.yssens.YSSensPvRequest");
                    Object instance = cookieClass.getConstructor(Context.class).newInstance(context);
                    Method method = cookieClass.getDeclaredMethod("getBcookie");
                    Object obj = method.invoke(instance);
                    if (obj instanceof String) {
                        value = (String) obj;
                    }
                } catch (Throwable ignore) {
                    // 何もしない
                }
            }

            if (!TextUtils.isEmpty(value)) {
                cookieValues.put("x-z-equipmentid", value);
            }

            try {
                // getValue is called with a null receiver, so it is used as a static method; an
                // empty, non-String or failed result gives null and no header.
                Class cookieClass = Class.forName("jp.co.weltalin.android.ads.acookie.YJACookieLibrary");
                Method method = cookieClass.getMethod("getValue");
                Object obj = method.invoke(null);
                if (obj instanceof String) {
                    if (!((String) obj).isEmpty()) {
                        value = (String) obj;
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
            } catch (Throwable ignore) {
                // 何もしない
                value = null;
            }

            if (value != null) {
                cookieValues.put("x-z-yahooj-a-cookie", value);
            }

            // External SDK連携Cookie用のheader付与を行う
            for (Map.Entry<String, String> cookie : cookieValues.entrySet()) {
                String key = cookie.getKey();
                String val = cookie.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                    headers.put(key, val);
                }
            }

            // アクセストークンの存在を確認
            String tokenString = AccessTokenFetcher.fetchAccessToken(this.context);
            // The Authorization header is added only when a token is available.
            if (!TextUtils.isEmpty(tokenString)) {
                headers.put("Authorization", "Bearer " + AccessTokenFetcher.fetchAccessToken(this.context));
            }
        }

        // JSON構造の生成
        Map baseParam = null;

        // 広告識別子とユーザーがOptOutしているかの情報を追加する
        if (context != null) {
            // The bp block is built only when a context exists, and then always carries the client
            // send time cex_cst.
            baseParam = new HashMap();

            String adid = null;
            boolean limit = false;

            // メインスレッドでは広告IDを取得しない
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // getAdvertisingIdInfo blocks, so it is called only off the main looper; on the
                // main thread adid stays null and no ad fields are added.
                AdvertisingIdClient.Info info = null;
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (Throwable ignore) {
                    // 何もしない
                }

                if (info != null) {
                    adid = info != null ? info.getId() : null;
                    limit = info.isLimitAdTrackingEnabled();
                }
            }

            // For example, a known id gives bp {"cex_adid": id, "cex_ioadid": false, "cex_cst":
            // now}; without an id only cex_cst is present.
            if (!TextUtils.isEmpty(adid)) {
                baseParam.put("cex_adid", adid);
                baseParam.put("cex_ioadid", limit);
            }

            baseParam.put("cex_cst", System.currentTimeMillis());
        }

        // コンテンツ情報の構築
        String payloadData = null;
        try {
            if (data != null && data.size() != 0) {
                JSONObject enclosure = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                for (String each : data) {
                    // Every string must parse as a JSON object; a single malformed log makes the
                    // whole batch fail, the error is reported, and nothing is sent.
                    JSONObject obj = new JSONObject(each);
                    jsonArray.put(obj);
                }
                enclosure.put("r", jsonArray);

                if (baseParam != null && baseParam.size() > 0) {
                    enclosure.put("bp", new JSONObject(baseParam));
                }

                payloadData = enclosure.toString();
            }
        } catch (JSONException e) {
	    Log.e("YahooAnalyticsSuite", "送信クエリ生成に失敗しました。情報がJSONフォーマットではありません。このデータは送信されません。");
            ErrorReporter reporter = ErrorReporter.getInstance();
            reporter.scheduler.schedule(new ErrorReportTask(reporter, "JSON変換エラー", "送信クエリ生成に失敗しました。情報がJSONフォーマットではありません。このデータは送信されません", e), 0L);
            payloadData = null;
        }


        // An empty or null data list also ends here, and the method returns without making a
        // request.
        if (TextUtils.isEmpty(payloadData)) {
            Log.e("YahooAnalyticsSuite", "送信データ生成に失敗しました。ログは送信されません。");
            payloadData = null;
        }
	if (payloadData == null) {
            return;
	}

        HttpURLConnection conn = null;
        int code = 0;
        InputStream err = null;

        try {
            // Runs and tests name a stand-in server in the system property finance.server (as the
            // app's OkHttp clients do through StandInRedirect); the log then goes there, same path.
            URL reqUrl = financeserver.StandInRedirect.url(new URL("https://dsb.yahooapis.jp/api/v1/stream/"));
            conn = (HttpURLConnection) reqUrl.openConnection();
            conn.setDoOutput(true);
            // The length is the UTF-8 byte count, not the character count; a three-character
            // Japanese string, for example, needs 9 bytes.
            conn.setFixedLengthStreamingMode(payloadData.getBytes("UTF-8").length);
            conn.setConnectTimeout(5000);

            // リクエストヘッダーの追加
            StringBuilder requestHeaderLog = new StringBuilder();
            for (Map.Entry<String, String> prop : headers.entrySet()) {
                // Headers with a null key are skipped.
                if (prop.getKey() == null) {
                    continue;
                }
                conn.setRequestProperty(prop.getKey(), prop.getValue());
                // Generates log string
                requestHeaderLog.append("[");
                requestHeaderLog.append(prop.getKey());
                requestHeaderLog.append("] ");
                requestHeaderLog.append(prop.getValue());
                requestHeaderLog.append("\n");
            }
            String debugLog = "リクエストヘッダー: " + String.valueOf(requestHeaderLog);

            // ログの送信
            OutputStream out = new BufferedOutputStream(conn.getOutputStream());
            out.write(payloadData.getBytes("UTF-8"));
            out.close();

            // レスポンスコードの取得
            code = conn.getResponseCode();

            // レスポンスコードに応じたエラーログ出力
            if (code != HttpURLConnection.HTTP_ACCEPTED) {
                // Only 202 Accepted counts as success for logging; for example, 204 falls into the
                // last branch and 503 into the first.
                if (code >= 500) {
		    Log.e("YahooAnalyticsSuite", "サーバーでエラーが発生しました。");
                } else if (code >= 400) {
		    Log.e("YahooAnalyticsSuite", "リクエストが不正です。");
                } else {
		    Log.e("YahooAnalyticsSuite", "リクエストに失敗しました。");
                }
            }
            debugLog = String.valueOf(code);

            // Make sure the input stream is closed
            BufferedInputStream in = new BufferedInputStream(conn.getInputStream());
            // code is read before getInputStream, which throws for error statuses, so the status
            // is still available for the cleanup below.
            try {
                in.close();
            } catch (IOException ignore) {
            }
        } catch (FileNotFoundException e) {
            // エラーレスポンスのストリームを閉じる
            if (conn != null) {
                // On an error status the error stream is opened and closed here.
                err = conn.getErrorStream();
                if (err != null) {
                    try {
                        err.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        } catch (UnknownHostException e) {
	    Log.e("YahooAnalyticsSuite", "データ送信に失敗しました。存在しないサーバーを指定しています。");
        } catch (UnsupportedEncodingException e) {
	    Log.e("YahooAnalyticsSuite", "データ送信に失敗しました。サポートしていないエンコーディングが指定されています。");
        } catch (SSLException e) {
	    Log.e("YahooAnalyticsSuite", "データ送信に失敗しました。SSL証明書が不正です。");
        } catch (SocketTimeoutException e) {
	    Log.e("YahooAnalyticsSuite", "データ送信に失敗しました。タイムアウトが発生しました。");
        } catch (IOException e) {
	    Log.e("YahooAnalyticsSuite", "Kirby Beaconへのデータ送信に失敗しました。");
        } finally {
            if (conn != null) {
                // Disconnects on every path, whether the request succeeded or failed.
                conn.disconnect();
            }
        }

        // 送信結果に応じてバッファ上のログを削除またはロールバックする
        if (ids != null && logBuffer != null) {
            // 2xx and 4xx other than 408 delete the rows, since resending a rejected request would
            // not help; 5xx, 408, 3xx or 0 (no response, such as after a timeout) put them back to
            // state 0. For example, 400 deletes and 503 releases.
            if ((200 <= code && code <= 299) || (400 <= code && code <= 499 && code != 408)) {
                // ロックをかけていたログを削除する
                try {
                    synchronized (LogDatabaseState.class) {
                        LogDao database = LogDatabaseState.logDao;
                        if (database != null) {
                            database.deleteByIds(ids);
                        }
                    }
                } catch (Throwable tr) {
                    Log.e("YahooAnalyticsSuite", "バッファからログの削除に失敗しました。");
                }
            } else {
                // 未処理状態(0)に戻してロックを解除する
                try {
                    synchronized (LogDatabaseState.class) {
                        LogDao database = LogDatabaseState.logDao;
                        if (database != null) {
                            database.updateProcessState(0, ids);
                        }
                    }
                } catch (Throwable tr) {
                    Log.e("YahooAnalyticsSuite", "ロールバック処理に失敗しました。ログを数件ロストした可能性があります。");
                }
            }
        }
    }

    /**
     * Removes top-level keys starting with "cex_", the prefix send uses in bp; for example,
     * {"a":1,"cex_x":2} becomes {"a":1}.
     */
    public static String removeCexParams(DefaultLogStore store, String data) {
        // cex_で始まるパラメータを取り除く
        try {
            JSONObject vLogs = new JSONObject(data);
            // Keys are collected first and removed afterwards, because removing them during
            // iteration would disturb the live key iterator.
            final ArrayList<String> keyArray = new ArrayList<>();

            Iterator<String> iterator = vLogs.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.startsWith("cex_")) {
                    keyArray.add(key);
                }
            }

            int keyArraySize = keyArray.size();
            for (String key : keyArray) {
                vLogs.remove(key);
            }
            return vLogs.toString();
        } catch (JSONException e) {
            // Data that is not a JSON object is returned unchanged.
            return data;
        } catch (NullPointerException e) {
            // A NullPointerException thrown while parsing also returns data unchanged.
            return data;
        }
    }
}
