/*
 * Persists the cookie name, value and cookie strings into preferences and a cookie setter, and
 * removes them again. storeCookies is the entry point: it calls saveAcookieValues, then writes an
 * EXPIRE time. If saving throws, it falls back to clearCookies plus a random expiry. clearCookies
 * reads the stored cookie list back so that it can remove each cookie from the setter before
 * forgetting it. The collaborators are injected and checked for null at construction; the methods
 * here use only appPref and wvCookie.
 */
package acookie.sync;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

import app.cookie.AcceptFlag;
import app.cookie.ContextHolder;
import app.cookie.CookieSetter;
import app.cookie.GaidInfo;
import app.cookie.YJLoginTokenReader;
import app.cookie.PrefsStore;
import app.cookie.RequestQueue;
import app.cookie.StatusCode;
import app.cookie.ValidFlag;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;

/**
 * Saves and clears A-Cookie values.
 */
public final class AcookieStore implements AcookieListener {
    public final ContextHolder appContext;
    public final AckRequest ackRequest;
    /**
     * Holds ACOOKIE_NAME, ACOOKIE_VALUE, COOKIES and EXPIRE for the methods below.
     */
    public final PrefsStore appPref;
    /**
     * Separate store for ACOOKIE_PRE_ID, which the response handler writes.
     */
    public final PrefsStore preIdPref;
    /**
     * Receives each cookie string to set and each cookie to remove.
     */
    public final CookieSetter wvCookie;
    public final RequestQueue reqQueue;
    public final GaidInfo gaidInfo;
    public final ValidFlag isRequesting;
    public final StatusCode requestingPriority;
    public final YJLoginTokenReader loginAccessToken;
    public final AcceptFlag isDebug;

    public static final void storeCookies(AcookieStore acookieStore, Context context, String name, String value, List cookieList, Long expire) {
        // getClass() throws a NullPointerException at once if the store argument is null.
        acookieStore.getClass();
        long now = 0L;
        try {
            // Any exception here, including the NullPointerException thrown for empty input, goes
            // to the catch below.
            acookieStore.saveAcookieValues(context, name, value, cookieList);
            long expireAt;
            // A non-null expire is stored unchanged.
            if (expire != null) {
                expireAt = expire;
            } else {
                long current;
                // The condition is always true, so current is the present time in seconds.
                if ((1 & 1) != 0) {
                    current = System.currentTimeMillis() / 1000;
                } else {
                    current = 0L;
                }
                // Random expiry between 8 and 12 hours from now.
                expireAt = ((Number) CollectionsKt.random(m.a.a.d.f.a.g3(new LongRange(28800 + current, current + 43200)), kotlin.random.Random.Default)).longValue();
            }
            acookieStore.appPref.writeLong(context, "EXPIRE", expireAt);
        } catch (Exception unused) {
            // On failure, any partly saved cookie is wiped and a new random expiry in the
            // 28800..43200-second window is stored, so the passed expire is discarded.
            acookieStore.clearCookies(context);
            if ((1 & 1) != 0) {
                now = System.currentTimeMillis() / 1000;
            }
            long expireAt = ((Number) CollectionsKt.random(m.a.a.d.f.a.g3(new LongRange(28800 + now, now + 43200)), kotlin.random.Random.Default)).longValue();
            acookieStore.appPref.writeLong(context, "EXPIRE", expireAt);
        }
    }

    /**
     * Nulls the name and value first, then removes each cookie recorded in COOKIES from the setter
     * by its name, domain and path; a missing attribute becomes an empty string. A failed removal
     * is logged and the loop goes on, and COOKIES is nulled at the end either way.
     */
    public final void clearCookies(Context context) {
        appPref.writeString(context, "ACOOKIE_NAME", null);
        appPref.writeString(context, "ACOOKIE_VALUE", null);
        String readString = appPref.readString(context, "COOKIES", null);
        CookieUtils cookieUtils = CookieUtils.INSTANCE;
        for (String cookieStr : CookieUtils.parseCookies(readString)) {
            CookieUtils cookieUtils2 = CookieUtils.INSTANCE;
            Map<String, String> parseCookieAttributes = CookieUtils.parseCookieAttributes(cookieStr);
            String str = parseCookieAttributes.get("name");
            String str2 = "";
            if (str == null) {
                str = "";
            }
            String str3 = parseCookieAttributes.get("domain");
            if (str3 == null) {
                str3 = "";
            }
            String str4 = parseCookieAttributes.get("path");
            if (str4 != null) {
                str2 = str4;
            }
            try {
                // Uses the same fixed URL as setCookie in saveAcookieValues, so removal targets
                // the cookies set there.
                wvCookie.removeCookie("https://www.weltalin.co.jp/", str, str3, str2);
            } catch (Exception unused) {
                Intrinsics.checkParameterIsNotNull("Failed to save cookies.", "msg");
                Log.w("YJACookieLibrary", "Failed to save cookies.");
            }
        }
        appPref.writeString(context, "COOKIES", null);
    }

    public AcookieStore(ContextHolder appContext, AckRequest ackRequest, PrefsStore appPref, PrefsStore preIdPref, CookieSetter wvCookie, RequestQueue reqQueue, GaidInfo gaidInfo, ValidFlag isRequesting, StatusCode requestingPriority, YJLoginTokenReader loginAccessToken, AcceptFlag isDebug) {
        // Every collaborator must be non-null; a null one fails here before any field is set.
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
     * Each null or empty input throws a NullPointerException through throw null, and the checks
     * sit between writes. An empty value leaves the new name already written, and an empty list
     * leaves both name and value written but no cookie set.
     */
    public final void saveAcookieValues(Context context, String str, String str2, List<String> list) {
        if (str == null || str.length() == 0) {
            throw null;
        }
        this.appPref.writeString(context, "ACOOKIE_NAME", str);
        if (str2 == null || str2.length() == 0) {
            throw null;
        }
        this.appPref.writeString(context, "ACOOKIE_VALUE", str2);
        if (list == null || list.isEmpty()) {
            throw null;
        }
        // Cookies go to the setter before the stored list is merged, so a later failure still
        // leaves them set.
        for (String cookieStr : list) {
            this.wvCookie.setCookie("https://www.weltalin.co.jp/", cookieStr);
        }
        String readString = this.appPref.readString(context, "COOKIES", null);
        CookieUtils cookieUtils = CookieUtils.INSTANCE;
        // For each new cookie, the stored entry that indexOfCookie matches is replaced, and an
        // unmatched cookie is appended. For example, stored [A, B] with new [B2, C], where B2
        // matches B, gives [A, B2, C].
        List<String> cookies = CookieUtils.parseCookies(readString);
        for (String cookieStr2 : list) {
            CookieUtils cookieUtils2 = CookieUtils.INSTANCE;
            int index = CookieUtils.indexOfCookie(cookies, cookieStr2);
            if (index == -1) {
                cookies.add(cookieStr2);
            } else {
                cookies.set(index, cookieStr2);
            }
        }
        CookieUtils cookieUtils3 = CookieUtils.INSTANCE;
        String joinCookies = CookieUtils.joinCookies(cookies);
        // An empty join leaves the previous COOKIES value untouched.
        if (!(joinCookies == null || joinCookies.length() == 0)) {
            this.appPref.writeString(context, "COOKIES", joinCookies);
        }
    }
}
