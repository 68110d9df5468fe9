/*
 * Loads the analytics settings JSON from the app's assets and spreads it into shared state. Per-id
 * logging settings go on the instance. Screen aliases, excluded screens and the
 * tracker-to-auto-logging map go into static fields, each guarded by its own lock object. The
 * static tracker map is filled only here, and only while it is still empty, so a constructor must
 * have run before getTrackers or ScreenTracker can find any tracker. The constructor also makes
 * sure a persistent app user id exists in shared preferences and publishes it to DeviceInfo2.
 */
package analytics.logging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import app.util.AppHelpers;

import jp.co.weltalin.android.finance.YFinTopActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 設定値の格納、利用するトラッキングIDの振り分けを行う
 */
public class AnalyticsConfig {

    /**
     * Maps a screen name to the session id sent for it instead, filled from every object in the
     * set_screen_name array; a later key overwrites an earlier one.
     */
    public static Map<String, String> screenAliases = new HashMap<>();
    public static ArrayList<String> excludedScreens = new ArrayList<>();
    /**
     * Each EventLogger paired with the auto-logging switches of its logging id; read through
     * getTrackers and iterated by ScreenTracker.
     */
    public static Map<EventLogger, AutoLoggingSettings> trackers = new HashMap<>();

    /**
     * Each static collection has its own monitor, so code in other classes must lock the same
     * object that guards the field it touches.
     */
    public static final Object trackersLock = new Object();
    public static final Object aliasesLock = new Object();
    public static final Object excludedLock = new Object();

    public WeakReference<Application> applicationRef = null;
    public EventLogger defaultTracker = null;
    /**
     * Keyed by each entry's loggingId, so two entries with the same id leave only the later one.
     */
    public Map<String, LoggingIdentity> loggingIds = new HashMap<>();
    /**
     * コンストラクタ
     */
    public AnalyticsConfig(Application application) {
        // Held weakly so this object does not keep the Application alive; if getContext then
        // yields null, the constructor returns at once and skips the user-id step too.
        applicationRef = new WeakReference<>(application);
        try {
            Context context = this.getContext();
            if (context == null) {
                return;
            }

            JSONObject configFile;
            //設定ファイル取得
            synchronized (JsonFileStore.class) {
                // Read under the JsonFileStore class lock so concurrent constructions do not read
                // the file together; an IOException from the read is caught and logged at the end
                // of the try.
                configFile = JsonFileStore.readJsonFile(context, "yahoo-analytics.json", "assets");
            }
            // 設定値をメンバーに格納
            if (configFile != null) {
                if (configFile.has("loggingids")) {
                    JSONArray loggingconfigArray = configFile.getJSONArray("loggingids");
                    // 設定ファイルから読み込んだ IDの数だけ loggingIds に登録
                    for (int i = 0; i < loggingconfigArray.length(); i++) {
                        JSONObject json = loggingconfigArray.getJSONObject(i);
                        LoggingIdentity loggingId = YFinTopActivity.Utils.parseLoggingConfig(json);
                        loggingIds.put(loggingId.loggingId, loggingId);
                    }
                }
                // 外部連携設定
                if (configFile.has("external_organization")) {
                    // A missing key resets this static flag to false instead of keeping a value
                    // set by an earlier construction.
                    DeviceInfo2.userAdIdEnabled = configFile.getBoolean("external_organization");
                } else {
                    DeviceInfo2.userAdIdEnabled = false;
                }
                // 自動ログ取得の共通設定
                if (configFile.has("auto_logging_common")) {
                    JSONObject autoLoggingConfig = configFile.getJSONObject("auto_logging_common");
                    synchronized (aliasesLock) {
                        if (autoLoggingConfig.has("set_screen_name")) {
                            JSONArray screens = autoLoggingConfig.getJSONArray("set_screen_name");
                            for (int i = 0; i < screens.length(); i++) {
                                JSONObject jsonObject = screens.getJSONObject(i);
                                // JSONObject をMapに変換
                                Map<String, String> map = new HashMap<>();
                                Iterator<String> keys = jsonObject.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    // JSON null becomes a Java null alias, which ScreenTracker
                                    // treats as no alias, falling back to the last dot segment of
                                    // the name.
                                    String value = jsonObject.isNull(key) ? null : jsonObject.getString(key);
                                    map.put(key, value);
                                }
                                screenAliases.putAll(map);
                            }
                        }
                    }
                    synchronized (excludedLock) {
                        if (autoLoggingConfig.has("exclude_screen")) {
                            // 自動ログ取得の除外画面
                            JSONArray excludes = autoLoggingConfig.getJSONArray("exclude_screen");
                            for (int i = 0; i < excludes.length(); i++) {
                                String screen = excludes.getString(i);
                                // Appended, not replaced, so each construction adds its entries to
                                // the shared list.
                                excludedScreens.add(screen);
                            }
                        }
                    }
                }
                // screen_name が存在した場合はエラーを出力する
                if (configFile.has("screen_name")) {
                    Log.e("YahooAnalytics", "設定ファイルに \"screen_name\" は使用出来なくなりました。\"auto_logging_common\" を指定し、\"set_screen_name\" を使用してください。");
                }
            }
            // 自動ログの送信設定を生成
            synchronized (trackersLock) {
                // Only a construction that finds the map empty fills it; an instance whose config
                // yields no ids puts nothing, so a later instance can still fill it.
                if (trackers.size() == 0) {
                    for (Map.Entry<String, LoggingIdentity> config : loggingIds.entrySet()) {
                        // getTracker locks this instance while trackersLock is held; each known id
                        // gets its own new EventLogger.
                        trackers.put(getTracker(config.getKey()), config.getValue().autoLogging);
                    }
                }
            }
        } catch (IOException exception) {
            Log.e("YahooAnalytics", "設定ファイルが読み込めません。設定ファイルが正しいファイル名で配置されているか確認してください。");
        } catch (JSONException exception) {
            Log.e("YahooAnalytics", "設定ファイルのJSONフォーマットが正しくありません。設定ファイルが正しいJSONで記述されているかを確認してください。");
        }

        // 保存済みのユーザーIDを設定 (未保存の場合は UUID を生成して保存)
        Context context = this.getContext();
        // The file name is the package name plus _preferences; a package a.b uses a.b_preferences.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String auiId = preferences.getString("aui", null);
        // Only on first run is a random UUID generated and stored under aui; every later start
        // reuses the stored value.
        if(auiId == null) {
            auiId = UUID.randomUUID().toString();
            AppHelpers.putStringPref(preferences, "aui", auiId);
        }
        DeviceInfo2.appUserId = auiId;
    }

    /**
     * ロギングIDに適したトラッカーを取得する
     * @param loggingId トラッキングID
     * @return トラッカー EventLogger
     */
    public synchronized EventLogger getTracker(String loggingId) {
        // Null, empty or unknown ids, or an empty id map, all fall back to the default logger;
        // getTracker("x") with ids {"a"} returns the default.
        if(loggingId == null || "".equals(loggingId) || loggingIds.isEmpty() || !loggingIds.containsKey(loggingId)) {
            if(defaultTracker == null) {
                Log.e("YahooAnalytics", "トラッキングIDが不正です。正常なログが送信できません。");
                // The error is logged and the default created only on the first fallback; later
                // fallbacks on this instance reuse that same logger.
                defaultTracker = new EventLogger(this.getContext());
            }
            return defaultTracker;
        } else {
            // A known id gets a fresh EventLogger on each call, built from its entry's token and
            // the id.
            return new EventLogger(this.loggingIds.get(loggingId).token, loggingId, this.getContext());
        }
    }

    /**
     * Returns a new empty map when there are no trackers, otherwise the shared static map itself,
     * which callers then iterate after the lock is released.
     */
    public static Map<EventLogger, AutoLoggingSettings> getTrackers() {
        synchronized (trackersLock) {
            if(trackers.size() == 0) {
                return new HashMap<>();
            }

            return trackers;
        }
    }

    public final Context getContext() {
        if(this.applicationRef == null) {
            return null;
        }
        Application application = this.applicationRef.get();
        if(application == null) {
            return null;
        }

        return application.getApplicationContext();
    }
}
