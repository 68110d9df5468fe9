package app.analytics.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.regex.Pattern;

/**
 * Key rules of log parameters, and the app and network facts added to every log. A key is 1 to
 * 64 ASCII letters, digits or underscores; keys starting with "_" belong to the SDK.
 */
public final class DeviceInfo2 {

    private static final Pattern KEY_PATTERN = Pattern.compile("[A-Za-z0-9_]{1,64}");

    public static boolean isValidKey(String key) {
        return key != null && KEY_PATTERN.matcher(key).matches();
    }

    /** Whether an app may set the key: not one of the SDK's own "_" keys. */
    public static boolean isLoggableKey(String key) {
        return !key.startsWith("_");
    }

    public static boolean isValidCommonKey(String key) {
        return isValidKey(key) && isLoggableKey(key);
    }

    public static boolean isAllowedCommonKey(String key) {
        return isValidKey(key);
    }

    /** Page parameters may not use the click keys ("_cl_..."). */
    public static boolean isValidPageParamKey(String key) {
        return isValidKey(key) && !key.startsWith("_cl_");
    }

    public static boolean isValidEventParamKey(String key) {
        return isValidKey(key) && isLoggableKey(key);
    }

    public static boolean isValidLinkParamKey(String key) {
        return isValidKey(key) && !key.startsWith("_cl_");
    }

    public static boolean hasControlChars(String value) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == 0x7f) {
                return true;
            }
        }
        return false;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version code of the app the logger was started in, or "" before start. */
    public static String getAppVersion() {
        Context context = CustomLogger2.getInstance().context;
        PackageInfo info = context == null ? null : packageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** "wifi", "mobile" or another lower-case network type name; "" when unknown. */
    public static String getConnectionType() {
        Context context = CustomLogger2.getInstance().context;
        if (context == null) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName().toLowerCase(java.util.Locale.ROOT);
    }
}
