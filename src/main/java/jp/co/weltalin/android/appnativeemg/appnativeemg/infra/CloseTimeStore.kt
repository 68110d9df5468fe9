package jp.co.weltalin.android.appnativeemg.appnativeemg.infra

import android.content.Context
import android.content.SharedPreferences

import jp.co.weltalin.android.appnativeemg.appnativeemg.vo.Emg

/**
 * Stores close times in the private preferences file named "emg".
 */
class CloseTimeStore(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(preferencesKey, Context.MODE_PRIVATE)

    /**
     * The key comes from the Emg itself, so a later save for the same key overwrites the earlier
     * one.
     */
    fun saveCloseTime(type: Emg): Unit {
        val key = type.dateKey
        val emgResultCloseTime = type.date
        // Stored as epoch milliseconds; apply() writes to disk asynchronously.
        preferences.edit().putLong(key, emgResultCloseTime.time).apply()
    }

    /** The date of the last closed notice of this kind (epoch milliseconds; 0 when none was closed). */
    fun loadCloseTime(type: Emg): Long = preferences.getLong(type.dateKey, 0L)

    companion object {
        private const val preferencesKey = "emg"
    }
}
