/*
 * Keeps A-Cookie state in preferences and pushes the accompanying cookies into the WebView cookie
 * store through wvCookie. storeCookiesWithExpire is the entry point. It calls storeCookie, which
 * records the name and value, sets each WebView cookie and merges them into a JSON list under
 * COOKIES, and then writes EXPIRE. If storeCookie throws, clearCookies removes every cookie listed
 * under COOKIES from the cookie store and nulls the name, value and list, and a random fallback
 * expiry is written. These methods take the Context as an argument.
 */
package acookie.sync;

import android.content.Context;
import android.util.Log;

import app.cookie.AcceptFlag;
import app.cookie.ContextHolder;
import app.cookie.CookieSetter;
import app.cookie.GaidInfo;
import app.cookie.YJLoginTokenReader;
import app.cookie.PrefsStore;
import app.cookie.RequestQueue;
import app.cookie.StatusCode;
import app.cookie.ValidFlag;
import app.presenter.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;

/**
 * Stores A-Cookies received for requests, together with their expiry, in the {@link PrefsStore}
 * and the cookie store.
 */
public final class ACookieManager implements CookieManagerContract {
    public final ContextHolder appContext;
    public final AckRequest ackRequest;
    /**
     * Preference store for the request type, GAID, opt-out flag, EXPIRE, cookie name and value,
     * and the COOKIES JSON list.
     */
    public final PrefsStore appPref;
    /**
     * Separate store that the callbacks use for ACOOKIE_PRE_ID.
     */
    public final PrefsStore preIdPref;
    /**
     * Receives the setCookie and removeCookie calls, all made against the same fixed URL.
     */
    public final CookieSetter wvCookie;
    public final RequestQueue reqQueue;
    public final GaidInfo gaidInfo;
    public final ValidFlag isRequesting;
    public final StatusCode requestingPriority;
    public final YJLoginTokenReader loginAccessToken;
    public final AcceptFlag isDebug;

    public final void clearCookies(Context context) {
        // Remove stored cookies.
        appPref.writeString(context, "ACOOKIE_NAME", (String) null);
        appPref.writeString(context, "ACOOKIE_VALUE", (String) null);

        // COOKIES is the list storeCookie saved. A missing or malformed value parses to an empty
        // list, so only the name and value get cleared.
        String cookies = appPref.readString(context, "COOKIES", (String) null);
        for (String cookie : CookieUtils.parseCookies(cookies)) {
            Map<String, String> cookieAttrs = CookieUtils.parseCookieAttributes(cookie);
            String name = cookieAttrs.get("name");
            String path = "";
            if (name == null) {
                name = "";
            }

            String domain = cookieAttrs.get("domain");
            if (domain == null) {
                domain = "";
            }

            String storedPath = cookieAttrs.get("path");
            if (storedPath != null) {
                path = storedPath;
            }

            // A failed removal is logged and skipped, so later cookies are still removed and
            // COOKIES is still cleared.
            try {
                wvCookie.removeCookie("https://www.weltalin.co.jp/", name, domain, path);
            } catch (Exception e) {
                Intrinsics.checkParameterIsNotNull("Failed to save cookies.", "msg");
                Log.w("YJACookieLibrary", "Failed to save cookies.");
            }
        }

        // Cleared only after the loop, because the loop needs the saved list to know which cookies
        // to remove.
        appPref.writeString(context, "COOKIES", (String) null);
    }

    /**
     * Each check runs after the previous write, so a valid name followed by an empty value leaves
     * ACOOKIE_NAME written before the throw. throw null raises a NullPointerException, which
     * storeCookiesWithExpire catches.
     */
    public final void storeCookie(Context context, String cookieName, String cookieValue, List<String> wvCookies) {
        // A missing value aborts storing; the caller then clears the cookies.
        if (cookieName == null || cookieName.length() == 0) {
            throw null;
        }
        this.appPref.writeString(context, "ACOOKIE_NAME", cookieName);
        if (cookieValue == null || cookieValue.length() == 0) {
            throw null;
        }
        this.appPref.writeString(context, "ACOOKIE_VALUE", cookieValue);
        if (wvCookies == null || wvCookies.isEmpty()) {
            throw null;
        }

        // WebView cookies are set before the saved list is merged, so an exception from setCookie
        // leaves COOKIES as it was.
        for (String it : wvCookies) {
            this.wvCookie.setCookie("https://www.weltalin.co.jp/", it);
        }

        String cookies = this.appPref.readString(context, "COOKIES", (String) null);
        List<String> storedCookies = CookieUtils.parseCookies(cookies);
        // Merges by name, domain and path. Example: stored [a=1; Domain=x; Path=/] with incoming
        // a=2; Domain=x; Path=/ and b=3 replaces index 0 with a=2 and appends b=3. parseCookies
        // returns a mutable list, so set and add work.
        for (String cookie : wvCookies) {
            int index = CookieUtils.indexOfCookie(storedCookies, cookie);
            if (index == -1) {
                storedCookies.add(cookie);
                continue;
            }
            storedCookies.set(index, cookie);
        }

        String joinedCookies = CookieUtils.joinCookies(storedCookies);
        // The list holds at least the incoming cookies here, so the write is skipped only when
        // joinCookies hits a JSONException and returns null.
        if (!(joinedCookies == null || joinedCookies.length() == 0)) {
            this.appPref.writeString(context, "COOKIES", joinedCookies);
        }
    }

    /**
     * Every dependency must be non-null; the check throws before any field is assigned.
     */
    public ACookieManager(ContextHolder appContext, AckRequest ackRequest, PrefsStore appPref, PrefsStore preIdPref, CookieSetter wvCookie, RequestQueue reqQueue, GaidInfo gaidInfo, ValidFlag isRequesting, StatusCode requestingPriority, YJLoginTokenReader loginAccessToken, AcceptFlag isDebug) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(ackRequest, "ackRequest");
        Intrinsics.checkParameterIsNotNull(appPref, "appPref");
        Intrinsics.checkParameterIsNotNull(preIdPref, "preIdPref");
        Intrinsics.checkParameterIsNotNull(wvCookie, "wvCookie");
        Intrinsics.checkParameterIsNotNull(reqQueue, "reqQueue");
        Intrinsics.checkParameterIsNotNull(gaidInfo, "gaidInfo");
        Intrinsics.checkParameterIsNotNull(isRequesting, "isRequesting");
        Intrinsics.checkParameterIsNotNull(requestingPriority, "requestingPriority");
        Intrinsics.checkParameterIsNotNull(loginAccessToken, "loginAccessToken");
        Intrinsics.checkParameterIsNotNull(isDebug, "isDebug");
        this.appContext = appContext;
        this.ackRequest = ackRequest;
        this.appPref = appPref;
        this.preIdPref = preIdPref;
        this.wvCookie = wvCookie;
        this.reqQueue = reqQueue;
        this.gaidInfo = gaidInfo;
        this.isRequesting = isRequesting;
        this.requestingPriority = requestingPriority;
        this.loginAccessToken = loginAccessToken;
        this.isDebug = isDebug;
    }

    /**
     * Stores the A-Cookie and its expiry. If storing fails, the stored cookies are cleared and a
     * fallback expiry is written.
     */
    public static final void storeCookiesWithExpire(ACookieManager manager, Context context, String name, String value, List<String> webview, Long expire) {
        // Dereferencing manager makes a null manager fail at this point, before anything is
        // stored.
        manager.getClass();
        long now;
        long expireLong;
        try {
            manager.storeCookie(context, name, value, webview);
            // A given expiry is stored unchanged. Without one, a random second between 8 and 12
            // hours ahead is used; for example, now = 500,000 gives 528,800 to 543,200.
            if (expire != null) {
                expireLong = expire;
            } else {
                now = System.currentTimeMillis() / (long) 1000;
                // fallback expiry within 8 to 12 hours from now
                expireLong = ((Number) CollectionsKt.random(CollectionUtils.rangeToList(new LongRange(((long) 60 * (long) 60 * (long) 8) + now, ((long) 60 * (long) 60 * (long) 12) + now)), kotlin.random.Random.Default)).longValue();
            }

            manager.appPref.writeLong(context, "EXPIRE", expireLong);
        } catch (Exception e) {
            manager.clearCookies(context);
            now = System.currentTimeMillis() / (long) 1000;
            expireLong = ((Number) CollectionsKt.random(CollectionUtils.rangeToList(new LongRange(((long) 60 * (long) 60 * (long) 8) + now, ((long) 60 * (long) 60 * (long) 12) + now)), kotlin.random.Random.Default)).longValue();
            manager.appPref.writeLong(context, "EXPIRE", expireLong);
        }
    }
}
