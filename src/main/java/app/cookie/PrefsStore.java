/*
 * Wraps one SharedPreferences instance for reading and writing int, long, String and boolean
 * values. initPrefs must run first. Until then every write is silently skipped, and every read
 * returns 0, null or false, ignoring the default passed in.
 */
package app.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * SharedPreferencesを使用した永続化ストア
 */
public final class PrefsStore {
  public SharedPreferences prefs;

  /* ------------------------------------------------
   * public
   * ------------------------------------------------
   */
  /**
   * 永続化ストアを初期化します.
   * <p>
   * 初期化済みの場合は何もしません。
   * </p>
   *
   * @param context 　コンテキスト
   * @param name    プリファレンス名
   * @param mode    モード
   */
  public void initPrefs(@NonNull final Context context, @NonNull final String name,
                        final int mode) {
    // Later calls are ignored even with another name or mode, so the first initPrefs decides which
    // preferences file every method uses.
    if (prefs != null) {
      return;
    }

    /* prefsインスタンス作成 */
    prefs = context.getSharedPreferences(name, mode);
  }


  public void writeInt(@NonNull final Context context,
                       @NonNull final String key, final int inputValue) {
    if (prefs != null) {
      // apply updates memory at once and writes to disk in the background, so a failed disk write
      // is not reported to the caller.
      prefs.edit().putInt(key, inputValue).apply();
    }
  }

  public int readInt(@NonNull final Context context, @NonNull final String key, final int def) {
    // Before initPrefs the result is 0 rather than def. For example, readInt(context, key, 5)
    // returns 0 on an uninitialized store and 5 on an initialized one lacking the key.
    return (prefs != null) ? prefs.getInt(key, def) : 0;
  }

  public void writeLong(@NonNull final Context context,
                        @NonNull final String key, final long inputValue) {
    if (prefs != null) {
      prefs.edit().putLong(key, inputValue).apply();
    }
  }

  public long readLong(@NonNull final Context context, @NonNull final String key, final long def) {
    return (prefs != null) ? prefs.getLong(key, def) : 0;
  }

  public void writeString(@NonNull final Context context,
                          @NonNull final String key, final String inputValue) {
    if (prefs != null) {
      prefs.edit().putString(key, inputValue).apply();
    }
  }

  public String readString(@NonNull final Context context,
                           @NonNull final String key, final String def) {
    // Returns null before initPrefs even when def is non-null.
    return (prefs != null) ? prefs.getString(key, def) : null;
  }

  public void writeBoolean(@NonNull final Context context,
                           @NonNull final String key, final boolean inputValue) {
    if (prefs != null) {
      prefs.edit().putBoolean(key, inputValue).apply();
    }
  }

  public boolean readBoolean(@NonNull final Context context,
                             @NonNull final String key, final boolean def) {
    // Returns false before initPrefs even when def is true.
    return (prefs != null) ? prefs.getBoolean(key, def) : false;
  }
}
