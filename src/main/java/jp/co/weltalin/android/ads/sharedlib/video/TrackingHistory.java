/*
 * Maps an integer history category to one of two private SharedPreferences files, and removes
 * single entries from such a file. The class holds only static helpers and cannot be instantiated.
 * Callers get an instance from getTrackingPreferences and pass it to removeTrackingEntry.
 */
package jp.co.weltalin.android.ads.sharedlib.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Tracking Historyの保存に関する機能を扱う。
 */
public final class TrackingHistory {

    /**
     * Historyのカテゴリ: history
     */
    public static final int HISTORY_TYPE_HISTORY = 1;
    /**
     * Historyのカテゴリ: managementId
     */
    public static final int HISTORY_TYPE_MANAGEMENT_ID = 2;

    private TrackingHistory() { }

    /**
     * Preferenceを取得。
     * @param context 利用するContext
     * @param type trackingHistoryのtype
     * @return SharedPreferenceのインスタンス。
     */
    public static SharedPreferences getTrackingPreferences(Context context, int type) {
        // A null context yields null, as does any type other than the two category constants, so
        // callers must check the result; removeTrackingEntry accepts that null and does nothing.
        if (context == null) {
            return null;
        }
        SharedPreferences historyPref = null;
        switch (type) {
            case HISTORY_TYPE_HISTORY:
                historyPref = context.getSharedPreferences(
                        "jp.co.weltalin.android.ads.sharedlib.video.history", Context.MODE_PRIVATE);
                break;
            case HISTORY_TYPE_MANAGEMENT_ID:
                historyPref = context.getSharedPreferences(
                        "jp.co.weltalin.android.ads.sharedlib.video.management_id", Context.MODE_PRIVATE);
                break;
            default:
                historyPref = null;
                break;
        }
        return historyPref;
    }

    /**
     * 指定されたKeyのValueを削除。
     * @param preferences 利用するSharedPreferenceのインスタンス
     * @param key 削除対象のvalueのキー
     */
    public static void removeTrackingEntry(SharedPreferences preferences, String key) {
        if (preferences == null || TextUtils.isEmpty(key)) {
            return;
        }
        // apply() updates the in-memory values at once but writes to disk asynchronously, so the
        // removal may not be on disk yet when this returns.
        preferences.edit().remove(key).apply();
    }

}
