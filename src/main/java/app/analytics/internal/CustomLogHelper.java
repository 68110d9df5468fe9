/*
 * Keeps the SDK's shared helpers in one place: console logging gated by the logger's switch,
 * exception reporting as a tracking event, string and date checks, the user agent string, and the
 * app shared id. The shared id path runs through static state: initAppSharedId first pulls the
 * oldest id from same-signature apps through their content providers, then reads the local cookie
 * store into sharedId. If that still yields nothing, it falls back to the stored "APPBCOOKIE"
 * preference or to a fresh store. getAppSharedIdMap and loadAppSharedId reuse the cached sharedId,
 * and getUserAgent caches its result in userAgent, so both are computed once until reset.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.approach.webview.WebSessionManager;
import app.approach.webview.cookie.BCookieStore;
import jp.co.weltalin.android.customlog.CustomLogPvRequest;
import jp.co.weltalin.android.customlog.CustomLogger;
import jp.co.weltalin.cybevio.AppLoginExplicit;

public class CustomLogHelper {

    /**
     * Used as the first bracketed prefix in logCategorized messages.
     */
    public enum UsageErrorCategory {
        USAGE; // SDK利用方法エラー

        public String toString(){
            switch(this){
                case USAGE:
                    return "[SDK利用方法エラー]";
                default:
                    return "";
            }
        }
    }

    /**
     * Gives the second bracketed prefix in logCategorized, naming which kind of misuse was
     * detected.
     */
    public enum LogCategory {
        CONFIG, // [初期設定]
        ORDER, // [メソッド実行順序]
        MSTPARAM, // [必須パラメータ]
        PRMCONTEXT; // [パラメータフォーマット]

        public String toString(){
            switch (this) {
                case CONFIG:
                    return "[初期設定]";
                case ORDER:
                    return "[メソッド実行順序]";
                case MSTPARAM:
                    return "[必須パラメータ]";
                case PRMCONTEXT:
                    return "[パラメータフォーマット]";
                default:
                    return "";
            }
        }
    }

    /**
     * Cache for the full agent string built by getUserAgent; once non-null it is returned as is,
     * so setting it back to null forces a rebuild.
     */
    public static String userAgent = null;
    /**
     * Cached WebView default agent, kept apart from userAgent so a rebuild does not call
     * WebSettings again.
     */
    public static String defaultUserAgent = null;

    /**
     * Returns 0 both when context is null and when no install time was ever stored.
     */
    public static long getInstallTime(Context context) {

        if (context == null) return 0;

        SharedPreferences sp = context.getSharedPreferences("YSSensInstallEvent", Context.MODE_PRIVATE);
        return sp.getLong("time", 0);
    }

    public static void logCategorized(
            UsageErrorCategory category, LogCategory usageCategory, String log) {
        // Each log method here prints nothing unless console logging is enabled on the shared
        // CustomLogger2 instance.
        if (!CustomLogger2.getInstance().consoleLogEnabled) return;
        Log.e("CustomLogger", category.toString() + " " + usageCategory.toString() + " " + log);
    }

    public static void logError(String log) {
        if (!CustomLogger2.getInstance().consoleLogEnabled) return;
        Log.e("CustomLogger", log);
    }

    public static void logDebug(String log) {
        if (!CustomLogger2.getInstance().consoleLogEnabled) return;
        Log.d("CustomLogger", log);
    }

    /**
     * Returns "" if printing fails, including when t is null and printStackTrace throws, since the
     * exception is caught.
     */
    public static String stackTraceToString(Throwable t) {
        String exceptionAsString = "";
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            pw.flush();
            exceptionAsString = sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exceptionAsString;
    }

    /**
     * Writes the full trace to the console, then sends a shortened form as a
     * "customlogger_exception" event carrying the method name and trace. Any failure is swallowed
     * so reporting never throws back to the caller.
     */
    public static void logException(String mtdName, Throwable t) {
        try{
            String st = stackTraceToString(t);
            logError("StackTrace MethodName : " + mtdName);
            logError(st);

            st = (st == null ? "" : st);
            // Tabs become spaces and lines are later joined with "|", giving one flat line for the
            // event parameter.
            st = st.replaceAll("\t"," ");
            String[] stLine  = st.split("\n");
            String formedSt = "";
            if(stLine != null){
                StringBuilder sb = new StringBuilder();
                int countOfChar = 0;
                // Keeps at most 10 lines and stops after the line that pushes the count past 1000
                // characters, that line included. For example, 300-character lines give 301, 602,
                // 903, 1204, so four lines are sent.
                for (int i = 0; i < 10; i++) {
                    if (i < stLine.length) {
                        sb.append(stLine[i]);
                        sb.append("|");
                        countOfChar += (stLine[i].length() + 1);
                        if(countOfChar > 1000){
                            break;
                        }
                    } else {
                        break;
                    }
                }
                formedSt = sb.toString();
            }
            CustomLogger cl =CustomLogger.getInstance();
            if(cl != null) {
                LogParams params = new LogParams();
                params.putParam("_err_mtd",mtdName);
                params.putParam("_err_st", formedSt);
                cl.logEvent("customlogger_exception", 2080370568L, params);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Joins each element's toString with the separator between them; a null collection gives ""
     * and an empty one also gives "".
     */
    public static String joinWithSeparator(Collection<?> list, char separator)
    {
        if(list == null){
            return "";
        }
        StringBuilder o = new StringBuilder("");
        int currentCount = 0;
        int listSize = list.size();
        for(Object data : list)
        {
            o.append(data.toString());
            // The separator is written only before elements that follow, so none trails: [a, b, c]
            // with ',' gives "a,b,c".
            if(++currentCount < listSize) {
                o.append(separator);
            }
        }
        return o.toString();
    }

    /**
     * Null or empty input counts as valid; otherwise the string must be exactly as long as the
     * pattern and parse strictly.
     */
    public static boolean isValidDate(String dateString, String format)
    {
        if (isNonEmpty(dateString)) {
            // Length is compared first because non-lenient parsing still accepts shorter fields.
            // With "yyyyMMdd", "2024011" has 7 characters and is rejected here.
            if(dateString.length() == format.length()) {
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
                    formatter.setLenient(false);
                    // Parse failed throw exception if in wrong format
                    formatter.parse(dateString);
                }
                catch (Exception e) {
                    return false;
                }
            } else {
                // Failed string length validator
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the agent in a fixed order: base agent, then an optional custom part, then the SDK
     * version suffix. Because the result is cached, later changes to customUserAgent take effect
     * only after userAgent is reset to null.
     */
    public synchronized static String getUserAgent(){

        if (null != userAgent){
            return userAgent;
        }

        // WebSettings.getDefaultUserAgent may throw, for example when the WebView is unavailable;
        // the error is logged and buildUserAgent is used instead.
        if(defaultUserAgent == null){
            try {
                defaultUserAgent = WebSettings.getDefaultUserAgent(CustomLogger2.getInstance().context);
            } catch (Throwable t) {
                CustomLogHelper.logError(CustomLogHelper.stackTraceToString(t));
            }
        }

        userAgent = defaultUserAgent;
        if(userAgent == null) {
            userAgent = buildUserAgent();
        }

        if(isNonEmpty(CustomLogger2.getInstance().customUserAgent)){
            userAgent = userAgent + " " + CustomLogger2.getInstance().customUserAgent;
        }

        // The SDK suffix is always last, after any custom agent text.
        userAgent = userAgent + " CustomLogger/" + CustomLogger.getSdkVersion();

        return userAgent;
    }

    /**
     * Builds a browser-style agent from build and locale data, returning "" if anything throws.
     */
    public static String buildUserAgent() {

        try {
            StringBuffer userAgent = new StringBuffer();

            String version = Build.VERSION.RELEASE;
            if (version.length() > 0) {
                userAgent.append(version);
            } else {
                userAgent.append("1.0");
            }
            userAgent.append("; ");

            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            if (language != null) {
                userAgent.append(language.toLowerCase());
                String country = locale.getCountry();
                if (country != null) {
                    userAgent.append("-");
                    userAgent.append(country.toLowerCase());
                }
            } else {
                userAgent.append("ja-jp");
            }

            String model = Build.MODEL;
            if (model.length() > 0) {
                userAgent.append("; ");
                userAgent.append(model);
            }
            String buildId = Build.ID;
            if (buildId.length() > 0) {
                userAgent.append(" Build/");
                userAgent.append(buildId);
            }
            // Example: release "14", locale en_US, model "Pixel", build id "AB1" give "Mozilla/5.0
            // (Linux; U; Android 14; en-us; Pixel Build/AB1)". An empty country still adds the
            // dash, as in "en-".
            return String.format("Mozilla/5.0 (Linux; U; Android %s)", userAgent);
        } catch (Exception e) {
            CustomLogHelper.logError(CustomLogHelper.stackTraceToString(e));
        }
        return "";
    }

    public static boolean isNonEmpty(String string) {
        return (string != null && !string.equals(""));
    }

    /**
     * Null and empty count as binary; otherwise every character must be 0 or 1, since the pattern
     * is anchored at both ends.
     */
    public static boolean isBinaryString(String strBinary) {
        if (strBinary == null || strBinary.equals("")) return true;
        Pattern oPattern = Pattern.compile("^[01]*$");
        Matcher matcher = oPattern.matcher(strBinary);
        return matcher.find();
    }

    /**
     * The current app shared id, filled by loadAppSharedId from the cookie store; null means not
     * yet loaded or not found.
     */
    public static String sharedId = null;

    /**
     * Cleared first so the value is reloaded from the store after syncing with peer apps.
     */
    public synchronized static void initAppSharedId(Context context) {
        sharedId = null;
        // syncAppSharedId only writes to the cookie store; sharedId is read back from it by
        // loadAppSharedId in the next step.
        syncAppSharedId(context, getSameSignaturePackages(context));

        if(sharedId == null) {
            loadAppSharedId();
        }

        // Still null means neither peers nor the local store had an id, so the stored "APPBCOOKIE"
        // preference is adopted and saved with the current time as its timestamp.
        if (sharedId == null) {
            Objects.requireNonNull(WebSessionManager.getInstance());
            SharedPreferences preferences = context.getSharedPreferences("YJADSDK", Context.MODE_PRIVATE);
            String appid = preferences.getString("APPBCOOKIE", null);
            if(appid != null){
                long timestamp = System.currentTimeMillis();
                WebSessionManager sessionManager = WebSessionManager.getInstance();
                Objects.requireNonNull(sessionManager);
                BCookieStore.saveBCookie(context, appid, timestamp);
                BCookieStore cookieStore = new BCookieStore();
                // A new store is attached to the session manager so later cookie reads use the
                // adopted id.
                sessionManager.cookieHelper = cookieStore;
                cookieStore.bCookie = appid;
                cookieStore.syncBCookie(context);
                logDebug("The AppId has been saved as AppSharedId: " + appid + " Timestamp: " + timestamp);
            } else {
                // With no id anywhere, the session manager gets a fresh AppSharedIdStore, and an
                // EI cookie is created only if none exists yet.
                WebSessionManager.getInstance().config = new AppSharedIdStore(context);
                Objects.requireNonNull(CustomLogger2.getInstance());
                CustomLogPvRequest pvRequest = new CustomLogPvRequest(context);
                if (pvRequest.getEICookie() == null) {
                    pvRequest.generateEICookie(Long.toString(2080370568L));
                }
            }
        }
    }

    /**
     * Runs the full initialisation only when the cookie store has no id. Otherwise it copies
     * "SHAREDBCOOKIE" into "APPBCOOKIE" when only the former exists, and never overwrites an
     * existing "APPBCOOKIE".
     */
    public synchronized static void checkAppSharedId(Context context){
        Objects.requireNonNull(WebSessionManager.getInstance());
        String appsharedid = BCookieStore.getBCookie(context);
        if(appsharedid == null) {
            initAppSharedId(context);
        } else {
            Objects.requireNonNull(WebSessionManager.getInstance());
            SharedPreferences preferences = context.getSharedPreferences("YJADSDK", Context.MODE_PRIVATE);
            String sharedbcookie = preferences.getString("SHAREDBCOOKIE", null);
            String appbcookie = preferences.getString("APPBCOOKIE", null);

            if (sharedbcookie != null && appbcookie == null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("APPBCOOKIE", sharedbcookie);
                // commit writes synchronously, so the copied value is on disk before this locked
                // method returns.
                editor.commit();
            }
            logDebug("AppSharedId is already saved.: " + appsharedid);
        }
    }

    /**
     * Catching NoClassDefFoundError lets this return false when the login library is absent, not
     * crash.
     */
    public static boolean hasAccessToken(){
        String accessToken = "";
        try {
            accessToken = AppLoginExplicit.getInstance().getAccessToken(CustomLogger2.getInstance().context);
        }catch(NoClassDefFoundError | Exception e){
        }
        return isNonEmpty(accessToken);
    }

    /**
     * Gives "" when the login library is missing or the lookup throws.
     */
    public static String getAccessTokenOrEmpty(){
        String accessToken = "";
        try {
            accessToken = AppLoginExplicit.getInstance().getAccessToken(CustomLogger2.getInstance().context);
        }catch(NoClassDefFoundError | Exception e){
        }
        return accessToken;
    }

    /**
     * Returns a map with key "B" only when an id is available, so an empty map means none was
     * found.
     */
    public static HashMap<String, String> getAppSharedIdMap(){
        HashMap<String, String> appSharedIdMap = new HashMap<String, String>();
        if(sharedId == null) {
            loadAppSharedId();
        }
        if (sharedId != null) {
            appSharedIdMap.put("B", sharedId);
        }
        return appSharedIdMap;
    }

    /**
     * Also reloads when userAgent is null, so it reads the store again even if sharedId is already
     * set. Errors are logged and leave sharedId as it was.
     */
    public static void loadAppSharedId() {
        if (sharedId == null || userAgent == null) {
            try {
                WebSessionManager sessionManager = WebSessionManager.getInstance();
                Context context = CustomLogger2.getInstance().context;
                Objects.requireNonNull(sessionManager);
                sharedId = BCookieStore.getBCookie(context);
            } catch (Exception e) {
                CustomLogHelper.logError(CustomLogHelper.stackTraceToString(e));
            }
        }
    }

    /**
     * Compares this app's stored id and timestamp with those exposed by each other same-signature
     * app's provider, and keeps the oldest. Only when another app's entry wins is it saved locally
     * and pushed into a new cookie store.
     */
    public static synchronized void syncAppSharedId(Context context, List<String> packageStringList) {

        String[] columnStrings = {"app_shared_id", "timestamp"};

        String ourPackageName = context.getPackageName();
        Objects.requireNonNull(WebSessionManager.getInstance());
        String newAppSharedId = BCookieStore.getBCookie(context);
        Objects.requireNonNull(WebSessionManager.getInstance());
        // A timestamp of 0 means this app has no dated id yet, so any valid peer entry beats it.
        long newTimestamp = context.getSharedPreferences("YJADSDK", Context.MODE_PRIVATE)
                .getLong("SHAREDBCOOKIETIMESTAMP", 0);
        String newPackageName = ourPackageName;
        for(String pkgName : packageStringList){
            // The signature list includes this app itself, so it is skipped here.
            if(pkgName.equals(ourPackageName)) continue;

            Uri uri = Uri.parse("content://" + pkgName + ".appsharedidprovider/appsharedid");

            try (Cursor cursor = context.getContentResolver().query(uri, columnStrings, null, null, null)) {
                if(cursor != null) {
                    cursor.moveToFirst();
                    do {
                        String appSharedId = cursor.getString(cursor.getColumnIndex(columnStrings[0]));
                        long timestamp = cursor.getLong(cursor.getColumnIndex(columnStrings[1]));
                        // Rows with a null id or a zero timestamp are ignored.
                        if (appSharedId != null && timestamp != 0) {
                            logDebug("AppSharedId of another app found. (" + pkgName + "): " +
                                    appSharedId + " Timestamp: " + timestamp);
                            // The oldest id wins; on equal timestamps the smaller package name wins
                            if(newTimestamp == 0 || timestamp < newTimestamp ||
                                    (timestamp == newTimestamp && pkgName.compareTo(newPackageName) < 0)){
                                // Example: own timestamp 500; app "b.x" offers 300 and then "a.x"
                                // offers 300. "b.x" wins on age, then "a.x" wins the tie because
                                // "a.x" sorts before "b.x".
                                newAppSharedId = appSharedId;
                                newTimestamp = timestamp;
                                newPackageName = pkgName;
                            }
                        }
                    } while (cursor.moveToNext());
                }
            } catch (SecurityException e) {
                // A failing peer is skipped and the scan continues with the next package.
                logDebug("Accessed the app with different signature.(" + pkgName + ")");
                continue;
            } catch (Exception e) {
                logDebug("Failed to retrieve AppSharedId from another app.(" + pkgName + ")");
                continue;
            }
        }

        // The winner still being this app's package means nothing newer was adopted, so nothing is
        // written.
        if(ourPackageName.equals(newPackageName) == false){
            WebSessionManager sessionManager = WebSessionManager.getInstance();
            Objects.requireNonNull(sessionManager);
            BCookieStore.saveBCookie(context, newAppSharedId, newTimestamp);
            BCookieStore cookieStore = new BCookieStore();
            sessionManager.cookieHelper = cookieStore;
            cookieStore.bCookie = newAppSharedId;
            cookieStore.syncBCookie(context);
            logDebug("Saved AppSharedId retrieved from another app.(" + newPackageName +
                    "): " + newAppSharedId + " Timestamp: " + newTimestamp);
        }
    }

    /**
     * Lists installed packages whose first signing signature equals this app's, this app included.
     * Any exception ends the scan and returns what was collected so far, possibly nothing.
     */
    public static List<String> getSameSignaturePackages(Context context){

        List<String> packageString = new ArrayList<String>();
        try{
            PackageManager pm = context.getPackageManager();
            List<ApplicationInfo> applicationInfoList = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            String targetSignature = pi.signatures[0].toCharsString();
            for (ApplicationInfo appinfo : applicationInfoList) {
                String pkgName = appinfo.packageName;
                PackageInfo packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
                String itemSignature = packageInfo.signatures[0].toCharsString();
                if(targetSignature.equals(itemSignature)){
                    packageString.add(pkgName);
                }
            }
        } catch(Exception e){
        }
        return packageString;
    }

    /**
     * Converts the zone offset from milliseconds to hours with two decimals. +9h is 32400000 ms,
     * /36000 gives 900, rounded, /100 gives "9.00". +5:30 gives 550, so "5.50".
     */
    public static String getTimeZoneOffset() {
        Date now = new Date();
        // Offset from UTC in hours, rounded to two decimals
        return String.format("%.2f",
                Double.valueOf(Math.round(TimeZone.getDefault().getOffset(now.getTime()) / 36000.0) / 100.0));
    }
}
