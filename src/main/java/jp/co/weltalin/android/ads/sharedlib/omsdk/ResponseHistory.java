package jp.co.weltalin.android.ads.sharedlib.omsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The type Response history.
 */
public class ResponseHistory {
    /**
     * Always throws; the class is used only through its static methods.
     */
    public ResponseHistory() {
        throw new UnsupportedOperationException("Protected constructor");
    }

    /**
     * Gets preferences.
     *
     * @param context
     *            the context
     * @param preferenceName
     *            the preference name
     * @return the preferences
     */
    public static SharedPreferences getPreferences(Context context, String preferenceName) {
        // A null context or an empty name gives null, which getValue and putValue treat as
        // missing. A null name throws NullPointerException.
        if ((context == null) || (preferenceName.isEmpty())) {
            return null;
        }
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences(preferenceName, 0);
        return preferences;
    }

    /**
     * Gets value.
     *
     * @param sharedPref
     *            the shared pref
     * @param key
     *            the key
     * @return the value
     */
    public static String getValue(SharedPreferences sharedPref, String key) {
        if (sharedPref == null) {
            return null;
        }
        String value = sharedPref.getString(key, null);
        return value;
    }

    /**
     * Put value.
     *
     * @param sharedPref
     *            the shared pref
     * @param key
     *            the key
     * @param value
     *            the value
     * @return the boolean
     */
    public static boolean putValue(SharedPreferences sharedPref, String key, String value) {
        if (sharedPref == null) {
            return false;
        }
        // commit writes synchronously, but its result is not passed on, so true only means the
        // prefs were non-null.
        sharedPref.edit().putString(key, value).commit();
        return true;
    }
}
