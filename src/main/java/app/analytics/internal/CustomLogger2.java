/*
 * Collects analytics events, adds device parameters to them, and either sends them at once or
 * queues them in an event store for batched sending. start applies settings from a Properties
 * object through applySdkConfigs and picks the shared LogSender2. It then does store setup,
 * auto-event logging, first-launch recording and device-id loading on a background thread, so
 * start returns before that work ends. sendLog builds each LogEvent and routes it, while trySend
 * and sendBatch later drain the store in size-limited batches. Those two use LogSender2's shared
 * sending flag so that a new batch is not started while the flag is set. lastSendTime records the
 * last hand-off in epoch seconds.
 */
package app.analytics.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>ログ送信クラス
 *
 */
public class CustomLogger2 {
    /**
     * Set at the end of start, before the background setup has finished; volatile so other threads
     * see the change.
     */
    public volatile boolean initialized = false;
    public LogSender2 sender = null;
    public EventNotifier eventRecorder = null;

    public String appHierarchyId = "";

    public String customUserAgent = "";

    public String logDestination = "production";

    /**
     * Default of 20 seconds; applySdkConfigs only replaces it with values from 0 to 40 inclusive.
     */
    public long flushIntervalSeconds = 20;
    /**
     * Filled on the background setup thread from CustomLogHelper.getInstallTime.
     */
    public long autoEventTime = 0;

    /**
     * Capacity handed to whichever event store start creates, SQLite or in-memory.
     */
    public Integer maxDatabaseBufferRows = 256;
    /**
     * 10240, passed to logStore.sendBatch as the size limit for one batch.
     */
    public Integer bufferSizeBytes = 10 * 1024;
    /**
     * Stays -1 unless the config asks for exactly 1 or 9.
     */
    public Integer compressionLevel = -1;

    public boolean secureTransport = true;
    public boolean consoleLogEnabled = false;
    public boolean logReportEnabled = false;

    /**
     * Epoch seconds, not milliseconds; volatile because the send paths that write it may run on
     * worker threads.
     */
    public volatile long lastSendTime = 0;

    public Context context = null;

    /**
     * Null until the background setup in start assigns it; sendLog and trySend both check for
     * null.
     */
    public CustomLogEventBuffer logStore = null;
    public boolean started = false;
    public boolean firstLaunchLogged = false;


    /**
     * Reads the firstLaunch object from the shared log file into a map of strings. When no record
     * is stored, it writes the current timestamp, OS release and app version under that key and
     * marks the logger. Other top-level keys in the file are kept when it is rewritten.
     */
    public static void loadFirstLaunchLog(CustomLogger2 logger) {
        CustomLogFileManager fileManager = new CustomLogFileManager(logger.context);
        HashMap<String, String> res;
        String ts;
        String osver;
        String appver;

        // 記録済みのファーストローンチ情報を読み込む
        synchronized(fileManager) {
            res = new HashMap<String, String>();
            String sd = CustomLogFileManager.readAll(fileManager.context, "yssenslog.txt");
            // A null read means the file has no content, so res stays empty and a new record is
            // written below.
            if (sd != null) {
                try {
                    JSONObject json = new JSONObject(sd);
                    JSONObject fLaunchJsonObj = json.optJSONObject("firstLaunch");
                    if (fLaunchJsonObj != null) {
                        Iterator<String> keys = fLaunchJsonObj.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Each value is stored as its string form, so numbers in the file come
                            // back as text.
                            res.put(key, fLaunchJsonObj.get(key).toString());
                        }
                    }
                } catch (JSONException exception) {
                    CustomLogHelper.logException("CustomLogFileManagerImpl.readMap", exception);
                    // A file that fails to parse counts as having no record, so the next block
                    // writes a fresh one.
                    res.clear();
                }
            }
        }

        // 未記録の場合は現在の情報をファーストローンチとして記録する
        if(res.size() <= 0) {
            // ts is in epoch milliseconds, unlike lastSendTime, which is in seconds.
            ts = Long.toString(System.currentTimeMillis());
            osver =  Build.VERSION.RELEASE;
            appver = DeviceInfo2.getAppVersion();
            HashMap map = AppHelpers.newHashMapPair("ts",ts,"osver",osver);
            map.put("appver", appver);

            synchronized(fileManager) {
                // Re-read so the rewrite keeps whatever other keys the file holds; an unparsable
                // file is replaced by an object holding only firstLaunch.
                String sd = CustomLogFileManager.readAll(fileManager.context, "yssenslog.txt");
                try {
                    JSONObject json;
                    if(sd != null) {
                        try {
                            json = new JSONObject(sd);
                        } catch (JSONException parseException) {
                            json = new JSONObject();
                        }
                    } else {
                        json = new JSONObject();
                    }
                    json.put("firstLaunch", new JSONObject(map));
                    CustomLogFileManager.overWriteAll(fileManager.context, "yssenslog.txt", json.toString());
                } catch (JSONException exception) {
                    CustomLogHelper.logException("CustomLogFileManagerImpl.write", exception);
                } catch( NullPointerException exception1) {
                    CustomLogHelper.logException("CustomLogFileManagerImpl.write", exception1);
                }
            }
            // Set whenever no record was found, even if the write above failed and was only
            // logged.
            logger.firstLaunchLogged = true;
        }
    }

    /**
     * Copies the recognised keys from configs into fields and sets LogSender2.destinationHost. All
     * keys are handled in one try block. A number that fails to parse, for example "abc" for the
     * row count, throws NumberFormatException, and every key after it is left untouched.
     */
    public final void applySdkConfigs(Properties configs) {
        if (configs == null) {
            return;
        }

        try {
            Object configValue;
            configValue = configs.get("CONFIG_KEY_MAX_DATABASE_BUFFER_ROWS");
            if (null != configValue) {
                this.maxDatabaseBufferRows = Integer.valueOf(configValue.toString());
            }

            configValue = configs.get("CONFIG_KEY_FLUSH_INTERVAL_SECONDS");
            if (null != configValue) {
                long value = Long.valueOf(configValue.toString());
                // A value of "60" is ignored and the previous value is kept; "0" and "40" are both
                // accepted.
                if (0 <= value && value <= 40) {
                    this.flushIntervalSeconds = value;
                }
            }
            // Only turns console logging on; any value other than "1" leaves an earlier true in
            // place. The log report key below behaves the same way.
            configValue = configs.get("CONFIG_KEY_CONSOLE_LOG");
            if (null != configValue) {
                if (configValue.toString().equals("1")) {
                    this.consoleLogEnabled = true;
                }
            }
            configValue = configs.get("CONFIG_KEY_APP_HIERARCHYID");
            if (null != configValue) {
                this.appHierarchyId = configValue.toString();
            }
            configValue = configs.get("CONFIG_KEY_CUSTOMUSERAGENT");
            if (null != configValue) {
                this.customUserAgent = configValue.toString();
            }

            // Reset on every call: a missing key or any value besides 1 and 9 sets the level back
            // to -1, so "5" gives -1.
            configValue = configs.get("CONFIG_KEY_COMPRESSION");
            Integer level = -1;
            if (null != configValue) {
                Integer value = Integer.valueOf(configValue.toString());
                if (value == 9) {
                    level = 9;
                } else if (value == 1) {
                    level = 1;
                }
            }
            this.compressionLevel = level;

            configValue = configs.get("CONFIG_KEY_LOG_DESTINATION_PRODUCTION");
            if (null != configValue) {
                this.logDestination = configValue.toString();
            }
            // 送信先ホストを決定する
            String destination = this.logDestination;
            if (CustomLogHelper.isNonEmpty(destination) && !destination.equals("production")) {
                if (destination.equals("test")) {
                    destination = "test-clb.logs.example";
                }
            } else {
                destination = "clb.logs.example";
            }
            LogSender2.destinationHost = destination;

            configValue = configs.get("CONFIG_KEY_SECURE_TRANSPORT");
            // Defaults to true on every call; when the key is present only "1" keeps it true, so
            // "0" or "yes" turns it off.
            this.secureTransport = true;
            if (null != configValue) {
                this.secureTransport = configValue.toString().equals("1");
            }

            configValue = configs.get("CONFIG_KEY_LOG_REPORT");
            if (null != configValue) {
                if (configValue.toString().equals("1")) {
                    this.logReportEnabled = true;
                }
            }

        } catch (Exception ex) {
            CustomLogHelper.logException("CustomLogPrivate.setSDKConfigs", ex);
        }
    }

    /**
     * Does only the quick steps synchronously: it stores the context, picks the shared sender and
     * applies the config. Store creation, the auto event, first-launch recording and device-id
     * loading run on a new single-thread executor, so logStore can still be null right after this
     * returns. Returns true whenever it completes; a null context throws at getApplicationContext
     * before any field is set.
     */
    public synchronized boolean start(final Context context, Properties configs) {
        this.context = context.getApplicationContext();
        if (null == LogSender2.instance) {
            LogSender2.instance = new LogSender2();
        }
        sender = LogSender2.instance;

        // SdkState のクラスを読み込む
        SessionStore sdkState = SessionManager.state;

        // The config must be applied before the worker starts, because the worker reads
        // maxDatabaseBufferRows.
        applySdkConfigs(configs);

        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    CustomLogHelper.checkAppSharedId(CustomLogger2.this.context);

                    // When the SQLite store's isFull() returns false, initLogStore tries an
                    // in-memory store instead. Whichever store is left decides whether sendLog
                    // queues events or sends them at once.
                    logStore = new SqliteEventBuffer(maxDatabaseBufferRows);
                    if (logStore.isFull() != true) initLogStore();

                    autoEventTime = CustomLogHelper.getInstallTime(CustomLogger2.this.context);

                    AutoEventLogger autoLogger = new AutoEventLogger();
                    // Auto-event errors are caught here on their own so that first-launch
                    // recording and device-id loading still run.
                    try {
                        if (autoLogger.logger.initialized) {
                            autoLogger.log();
                        }
                    } catch (Exception ex) {
                        CustomLogHelper.logException("CustomLogAutoEvent.logAutoEvent", ex);
                    }

                    CustomLogger2.loadFirstLaunchLog(CustomLogger2.this);

                    DuidManager manager = new DuidManager(CustomLogger2.this.context);
                    manager.loadOrRequestDuid();

                } catch (Throwable t) {
                    // Any failure in the worker is only logged; start has already returned true.
                    CustomLogHelper.logException("CustomLogPrivate.start.thread.run", t);
                }
            }
        });

        // Seconds since the epoch, matching the other writes of lastSendTime.
        lastSendTime = System.currentTimeMillis() / 1000L;

        eventRecorder = new EventNotifier();
        initialized = true;
        return true;
    }

    /**
     * Adds a key/value pair to LogSender2's shared batch params, creating them on first use.
     * Returns false for an empty key or value, for a key DeviceInfo2 rejects as invalid or not
     * loggable, or when storing throws.
     */
    public boolean addBatchParam(String key, String value) {
        boolean success = true;

        if (!CustomLogHelper.isNonEmpty(key)) return false;
        if (!CustomLogHelper.isNonEmpty(value)) return false;
        if (!DeviceInfo2.isValidKey(key)) return false;
        if (!DeviceInfo2.isLoggableKey(key)) {
            return false;
        }
        if (null == LogSender2.batchParams) {
            sender.initBatchParams();
        }

        try {
            // Writes are made under batchLock, the lock shared with LogSender2.
            synchronized (LogSender2.batchLock) {
                LogSender2.batchParams.put(key, value);
            }
        } catch (Exception ex) {
            success = false;
            CustomLogHelper.logError("batch params 作成失敗（ログの送信処理は継続されます）");
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(ex));
        }

        return success;
    }

    /**
     * Adds device params to logParams, creating it when null, then builds a LogEvent and routes
     * it. With sendNow, the result of sendSync is returned. Otherwise the event goes into logStore
     * only when the store exists and isFull() returns true; in every other case it is sent at once
     * with sender.send and true is returned. Returns false only when building or routing throws.
     */
    public boolean sendLog(LogEvent.EventType eventType, long recordedTimeMillis, String screenName, LogParams logParams, LogEntryList logEntries,
                           ClickAttributes clickAttributes, boolean sendNow) {

        boolean success = true;
        LogEvent log;

        try {
            if (logParams == null) {
                logParams = new LogParams();
            }

            addDeviceParams(logParams);

            log = new LogEvent();
            log.populate(eventType, recordedTimeMillis,  screenName, logParams, logEntries, clickAttributes);

            if (sendNow) {
                JSONArray logs = new JSONArray();
                logs.put(log.toJson());
                success = sender.sendSync(logs, null, true);
            } else {
                // logStore stays null until background setup finishes, so events logged right
                // after start take this immediate-send path.
                if (logStore == null || !logStore.isFull()) {
                    JSONArray logs = new JSONArray();
                    logs.put(log.toJson());
                    // バッファリングエラーで即時送信されるため注意
                    sender.send(logs, null);
                    lastSendTime = System.currentTimeMillis() / 1000L;
                    CustomLogHelper.logDebug("新規ログ即時送信（バッファリングエラー） : " + log.toJson().toString());
                    // Returns early because the debug line for this path has already been written.
                    return success;
                } else {
                    logStore.addEvent(log);
                }
            }

        } catch (Exception ex) {
            success = false;
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(ex));
            return success;
        }

        // Kept in its own try so that a failure while writing debug output cannot change the
        // returned result.
        try {
            if (sendNow) {
                CustomLogHelper.logDebug("新規ログ即時送信 : " + log.toJson().toString());
            } else {
                CustomLogHelper.logDebug("新規ログ登録 : " + log.toJson().toString());
            }
        } catch (Exception ex) {
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(ex));
        }

        return success;
    }

    /**
     * Lazily creates the single shared logger; synchronized so concurrent first calls get the same
     * instance.
     */
    public static synchronized CustomLogger2 getInstance() {
        if (instance == null) {
            instance = new CustomLogger2();
        }
        return instance;
    }

    public static CustomLogger2 instance;

    public boolean hasHierarchyId() {
        return CustomLogHelper.isNonEmpty(appHierarchyId);
    }

    /**
     * Adds online state, connection type, orientation, app name, app version name, app version and
     * OS release. putParam drops empty values, so a null app name is simply left out.
     */
    public void addDeviceParams(LogParams logParams) {
        boolean networkAvailable = isNetworkAvailable();

        logParams.putParam("_ol", networkAvailable ? "on" : "off");
        if (networkAvailable) {
            String connectionType = DeviceInfo2.getConnectionType();
            // The connection type is added only while online and only when it is non-empty.
            if (connectionType != null && !connectionType.equals(""))
                logParams.putParam("_ct", connectionType);
        }
        logParams.putParam("_do", getOrientationCode());
        logParams.putParam("_an", DeviceInfo2.getAppName(context));
        logParams.putParam("_av", DeviceInfo2.getAppVersionName(context));
        logParams.putParam("appv", DeviceInfo2.getAppVersion());
        logParams.putParam("_osv", Build.VERSION.RELEASE);
    }

    public void forwardToRecorder(JSONObject data) {
        if (null != eventRecorder) {
            eventRecorder.publish(data);
        }
    }

    /**
     * Replaces logStore with an in-memory store of the same capacity and keeps it only if isFull()
     * returns true. Otherwise logStore becomes null, which makes sendLog send later events at once
     * and makes trySend return false.
     */
    public boolean initLogStore() {
        logStore = new InMemoryEventBuffer(maxDatabaseBufferRows);
        if (logStore.isFull()) return true;
        logStore = null;
        return false;
    }

    public Integer getCompressionLevel() {
        return compressionLevel;
    }

    /**
     * Maps the orientation to "1" for landscape, "0" for portrait and "9" for anything else,
     * including an exception such as one from a null context.
     */
    public String getOrientationCode() {
        String res = "9";
        try {
            Integer orientation = Integer.valueOf(context.getResources().getConfiguration().orientation);
            switch (orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    res = "1";
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    res = "0";
                    break;
            }
        } catch (Exception ex) {
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(ex));
        }
        return res;
    }

    public boolean isSecureTransport() {
        return secureTransport;
    }

    /**
     * Returns true only when the app holds ACCESS_NETWORK_STATE and the active network reports
     * connected. A missing package manager or connectivity service, no active network, or an
     * exception all give false.
     */
    public boolean isNetworkAvailable() {
        boolean result = false;

        try {
            PackageManager pm = context.getPackageManager();
            if (null == pm) {
                return false;
            }
            if (PackageManager.PERMISSION_DENIED == Integer.valueOf(
                    pm.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName()))) {
                CustomLogHelper.logError("ACCESS_NETWORK_STATE が許可されていません");
                return false;
            }
            ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == manager) {
                return false;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            result = info != null && info.isConnected();

        } catch (Exception ex) {
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(ex));
        }

        return result;
    }

    /**
     * Starts one batch send when online and a store exists. Returns true when a send was started
     * or one is already marked in progress. Returns false when offline, when there is no store, or
     * on an error, and an error also clears the sending flag.
     */
    public synchronized boolean trySend() {
        try {
            if (isNetworkAvailable() && logStore != null) {
                boolean sending;
                // Read under sendingLock so the value matches what other threads last set.
                synchronized (LogSender2.sendingLock) {
                    sending = LogSender2.sending;
                }
                if (sending) {
                    if (getInstance().consoleLogEnabled) Log.w("CustomLogger", "送信中です");
                    return true;
                }
                // The flag is set before dispatch so that a second trySend during the hand-off
                // sees it and returns early.
                LogSender2.setSending(true);

                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // ログの送信がメインスレッドにて実行されるのを防ぐ
                    ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
                    sendExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                sendBatch();
                            } catch (Throwable t) {
                                // The worker must clear the flag itself on failure, because the
                                // outer catch does not see exceptions thrown on that thread.
                                LogSender2.setSending(false);
                                CustomLogHelper.logError(CustomLogHelper.stackTraceToString(t));
                            }
                        }
                    });
                    sendExecutor.shutdown();
                } else {
                    sendBatch();
                }
                return true;
            } else {
                return false;
            }
        } catch (Throwable t) {
            LogSender2.setSending(false);
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(t));
        }
        return false;
    }


    /**
     * Pulls events from logStore into logs, up to bufferSizeBytes, and their ids into logIds, then
     * hands both to sender.send. When nothing was pulled it clears the sending flag itself;
     * otherwise the flag stays set after the hand-off. Requires logStore to be non-null, which
     * trySend checks.
     */
    public final void sendBatch() {
        JSONArray logs = new JSONArray();
        ArrayList<Integer> logIds = new ArrayList<Integer>();
        logStore.sendBatch(logs, logIds, bufferSizeBytes);

        boolean hasLog = logs.length() != 0;
        if (!hasLog) {
            LogSender2.setSending(false);
        } else {
            sender.send(logs, logIds);
            lastSendTime = System.currentTimeMillis() / 1000L;
        }
    }


}
