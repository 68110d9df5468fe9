package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.lifecycle.MutableLiveData;

import java.io.Closeable;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.LongRange;
import kotlin.reflect.KClass;
import jp.co.weltalin.cybevio.YCEvent;
import jp.co.weltalin.cybevio.YCResult;
import lib.auth.core.common.util.CookieUtil;

/**
 * Static collection, closing and result helpers shared by the mappers, views and stores.
 */
public final class CollectionUtils {
    /** The state and nonce of the authorization request last built, until the login ends. */
    public static String savedState;
    public static String savedNonce;

    private CollectionUtils() {
    }

    /**
     * The size of a collection, or the given default for any other iterable (used to size the
     * list a mapping is collected into).
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityOf(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSize(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> listOf(T... elements) {
        return elements.length == 1 ? Collections.singletonList(elements[0]) : Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> toList(T element) {
        return Collections.singletonList(element);
    }

    /** An immutable map of the one pair. */
    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    public static List<Long> rangeToList(LongRange range) {
        return CollectionsKt.toList(range);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Rounds half up to the nearest int; NaN cannot be rounded. */
    public static int floatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The failed result value of a kotlin.Result holding the error. */
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static <T> KClass<T> typeOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /**
     * Closes the resource after a block: an error from closing is added to the block's error
     * (cause) as suppressed, or thrown when the block ended normally.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** The element of the list equal to the value, or null. */
    public static <T> T findElement(List<T> list, T value) {
        if (list == null || value == null) {
            return null;
        }
        for (T element : list) {
            if (value.equals(element)) {
                return element;
            }
        }
        return null;
    }

    public static <T> T find(List<T> list, T value) {
        return findElement(list, value);
    }

    public static <T> T findMatchingValue(List<T> list, T value) {
        return findElement(list, value);
    }

    /** Seconds since the epoch. */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long nowSeconds() {
        return currentTimeSeconds();
    }

    /** The value the SDK's first storage layout kept in plain text, or null. */
    public static String readStoredValue(Context context) {
        return context.getSharedPreferences("YConnectSecret4default_yid", 0).getString("stored_value", null);
    }

    /**
     * The name="value" pairs of an authentication header such as
     * {@code Bearer error="invalid_token", error_description="expired"}.
     */
    public static Map<String, String> parseHeaderParameters(String header) {
        Map<String, String> parameters = new java.util.HashMap<>();
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("([\\w-]+)=\"([^\"]*)\"").matcher(header);
        while (matcher.find()) {
            parameters.put(matcher.group(1), matcher.group(2));
        }
        return parameters;
    }

    /** The page parameters of a login screen's view log: its page and whether a user is logged in. */
    public static java.util.HashMap<String, String> createUltParameter(String page, boolean loggedIn) {
        java.util.HashMap<String, String> parameters = new java.util.HashMap<>();
        parameters.put("pagetype", page);
        parameters.put("status", loggedIn ? "login" : "logout");
        return parameters;
    }

    /** As above, with the screen's event and its type (new, success, ...). */
    public static java.util.HashMap<String, String> createUltParameter(String page, boolean loggedIn, String event, String type) {
        java.util.HashMap<String, String> parameters = createUltParameter(page, loggedIn);
        parameters.put("event", event);
        parameters.put("type", type);
        return parameters;
    }

    public static synchronized String getState() {
        return savedState;
    }

    public static synchronized String getNonce() {
        return savedNonce;
    }

    public static synchronized void clearLoginCache() {
        savedState = null;
        savedNonce = null;
    }

    /** 32 random bytes, URL-safe Base64 without padding. */
    public static String createNonce() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** Login pages need JavaScript, DOM storage and cookies; thirdPartyCookies lets their frames set cookies too. */
    public static void configureWebView(android.webkit.WebView webView, boolean thirdPartyCookies) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, thirdPartyCookies);
    }

    /** The WebView user agent, which the login pages also get from the SDK's own requests. */
    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    /** The User-Agent of the session login's cookie request (SloginRequest.fetchCookies): the WebView's. */
    public static String getCookieRequestValue(Context context) {
        return getUserAgent(context);
    }

    /** Hands the Set-Cookie values of a login response to the browser cookie store. */
    public static void saveCookies(Context context, List<String> setCookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        for (String cookie : setCookies) {
            cookieManager.setCookie(CookieUtil.LOGIN_URL, cookie);
        }
        cookieManager.flush();
    }

    /** The name=value parts of Set-Cookie values joined into one Cookie header. */
    public static String joinCookies(List<String> setCookies) {
        StringBuilder builder = new StringBuilder();
        for (String cookie : setCookies) {
            if (builder.length() > 0) {
                builder.append("; ");
            }
            int end = cookie.indexOf(';');
            builder.append(end < 0 ? cookie : cookie.substring(0, end));
        }
        return builder.toString();
    }

    private static String findCookie(String name) {
        String cookies = CookieManager.getInstance().getCookie(CookieUtil.LOGIN_URL);
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String trimmed = cookie.trim();
                if (trimmed.startsWith(name + "=")) {
                    return trimmed;
                }
            }
        }
        return null;
    }

    /** Whether the browser holds the N login cookie. */
    public static boolean hasNCookie(Context context) {
        return findCookie("N") != null;
    }

    public static void clearNCookie(Context context) {
        CookieManager.getInstance().setCookie(CookieUtil.LOGIN_URL, "N=; Max-Age=0");
        CookieManager.getInstance().flush();
    }

    /** The A and B cookies of the browser as a Cookie header ("" when neither is set). */
    public static String getAbCookie(Context context) {
        List<String> cookies = new ArrayList<>();
        for (String name : new String[]{"A", "B"}) {
            String cookie = findCookie(name);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return joinCookies(cookies);
    }

    /** The other installed apps that offer the shared login data service. */
    public static List<String> getSharedDataPackages(Context context) {
        List<String> packages = new ArrayList<>();
        Intent intent = new Intent("jp.co.weltalin.cybevio.sdk.SharedDataService");
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            String packageName = info.serviceInfo.packageName;
            if (!packageName.equals(context.getPackageName()) && !packages.contains(packageName)) {
                packages.add(packageName);
            }
        }
        return packages;
    }

    /** Posts a one-time Loading, Success or Failure result to a view model's event. */
    public static <T> void postLoading(MutableLiveData<YCEvent<YCResult<T>>> event) {
        event.postValue(new YCEvent<>(new YCResult.Loading<>()));
    }

    public static <T> void postSuccess(MutableLiveData<YCEvent<YCResult<T>>> event, T data) {
        event.postValue(new YCEvent<>(new YCResult.Success<>(data)));
    }

    public static <T> void postError(MutableLiveData<YCEvent<YCResult<T>>> event, Throwable error) {
        event.postValue(new YCEvent<>(new YCResult.Failure<>(error)));
    }

    /** A resource (such as a drawable) as a data: URL for a generated page; "" when it cannot be read. */
    public static String getResourceString(Context context, int resId) {
        try (java.io.InputStream in = context.getResources().openRawResource(resId)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | android.content.res.Resources.NotFoundException e) {
            return "";
        }
    }

    /** The app version code the push registration was last made with, or -1. */
    public static Integer getStoredAppVersion(Context context) {
        return context.getSharedPreferences("pushsdk", 0).getInt("appversion", -1);
    }

    public static void storeAppVersion(Context context) {
        context.getSharedPreferences("pushsdk", 0).edit().putInt("appversion", app.push.util.PackageHelper.getVersionCode(context)).commit();
    }

    /** Keeps the Android id the push registration was made on. */
    public static void storeDeviceId(Context context) {
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");
        context.getSharedPreferences("pushsdk", 0).edit().putString("deviceid", androidId).commit();
    }

    public static void storeAccessTime(Context context, long millis) {
        context.getSharedPreferences("pushsdk", 0).edit().putLong("access_time", millis).commit();
    }
}
