/*
 * Wraps one private preferences file opened by name, so every instance made with the same name
 * reads and writes the same store.
 */
package jp.co.weltalin.android.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named private SharedPreferences file with one-line reads and writes; each write is applied at
 * once.
 */
public class YSimpleSharedPreferences {

    private final SharedPreferences preferences;

    public YSimpleSharedPreferences(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Reading a key stored under another type throws ClassCastException; a missing key yields
     * defaultValue.
     */
    public String readString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int readInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Each write opens its own editor and applies it, updating memory at once and saving to disk
     * in the background, so two writes are two separate commits.
     */
    public void writeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void writeBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void writeInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
