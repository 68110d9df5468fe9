/*
 * Sends cookie fetches one at a time by priority and keeps the same storage helpers as
 * AcookieStore. enqueue drops a request whose priority is below the current marker and queues the
 * rest. When idle, it drains the queue, sending one fetch per element with a callback built from
 * this dispatcher. The injected ValidFlag and StatusCode mark whether a send is active and at what
 * priority; both are reset after each fetch call returns. storeCookies, saveAcookieValues and
 * clearCookies manage the stored name, value, cookie list and EXPIRE time.
 */
package acookie.sync;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

import app.cookie.AcceptFlag;
import app.cookie.ContextHolder;
import app.cookie.CookieFetcher;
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
 * Manages requests for A-Cookie values.
 */
public final class CookieRequestDispatcher implements CookieObserver {
    public final ContextHolder appContext;
    public final AckRequest ackRequest;
    public final PrefsStore appPref;
    public final PrefsStore preIdPref;
    public final CookieSetter wvCookie;
    public final RequestQueue reqQueue;
    public final GaidInfo gaidInfo;
    /**
     * True while the drain loop is sending; enqueue then returns early and leaves the new element
     * queued.
     */
    public final ValidFlag isRequesting;
    /**
     * Priority of the element being sent, reset to -1 after each send. A new request with a lower
     * priority is dropped.
     */
    public final StatusCode requestingPriority;
    public final YJLoginTokenReader loginAccessToken;
    public final CookieMarker loginObserver;
    public final AcceptFlag isDebug;

    /**
     * Saves the cookie, then writes the given expire or a random one. On any exception it clears
     * cookies and writes a random expiry instead.
     */
    public static final void storeCookies(CookieRequestDispatcher dispatcher, Context context, String name, String value, List cookieList, Long expire) {
        dispatcher.getClass();
        long now = 0L;
        try {
            dispatcher.saveAcookieValues(context, name, value, cookieList);
            long expireAt;
            if (expire != null) {
                expireAt = expire;
            } else {
                long current;
                if ((1 & 1) != 0) {
                    current = System.currentTimeMillis() / 1000;
                } else {
                    current = 0L;
                }
                // Random expiry between 8 and 12 hours from now.
                expireAt = ((Number) CollectionsKt.random(m.a.a.d.f.a.g3(new LongRange(28800 + current, current + 43200)), kotlin.random.Random.Default)).longValue();
            }
            dispatcher.appPref.writeLong(context, "EXPIRE", expireAt);
        } catch (Exception unused) {
            // The random fallback ignores the passed expire.
            dispatcher.clearCookies(context);
            if ((1 & 1) != 0) {
                now = System.currentTimeMillis() / 1000;
            }
            long expireAt = ((Number) CollectionsKt.random(m.a.a.d.f.a.g3(new LongRange(28800 + now, now + 43200)), kotlin.random.Random.Default)).longValue();
            dispatcher.appPref.writeLong(context, "EXPIRE", expireAt);
        }
    }

    /**
     * For example, with code 2 set, priority 1 is dropped and priority 2 or higher is queued. If a
     * send is marked active, the element waits in the queue. Otherwise this call sends queued
     * elements in the order poll returns them, until the queue is empty.
     */
    public final void enqueue(RequestQueueElement element) {
        Intrinsics.checkParameterIsNotNull(element, "element");
        // Equal priority passes this check.
        if (requestingPriority.code > element.priority) {
            String msg = "Canceled new request because of priority.";
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            if (DebugLogger.debugEnabled) {
                Log.d("YJACookieLibrary", msg);
                return;
            }
            return;
        }
        // The element is queued before the busy check, so a busy dispatcher still keeps it for a
        // later drain.
        reqQueue.add(element);
        if (isRequesting.valid) {
            String msg2 = "Canceled new request because another request exists.";
            Intrinsics.checkParameterIsNotNull(msg2, "msg");
            if (DebugLogger.debugEnabled) {
                Log.d("YJACookieLibrary", msg2);
                return;
            }
            return;
        }
        // Loops until peek finds the queue empty; a null poll also ends the call.
        while (reqQueue.peek() != null) {
            RequestQueueElement requestQueueElement = reqQueue.poll();
            if (requestQueueElement != null) {
                // Set before sending, so any enqueue call made meanwhile sees the busy state and
                // this priority.
                requestingPriority.code = requestQueueElement.priority;
                isRequesting.valid = true;
                sendRequest:
                {
                    String accessToken = null;
                    try {
                        PrefsStore prefsStore = appPref;
                        Context context = requestQueueElement.context;
                        // EXPIRE is cleared before each fetch. If that write throws, cookies are
                        // cleared and this element is skipped without a fetch.
                        prefsStore.writeString(context, "EXPIRE", null);
                    } catch (Exception unused) {
                        clearCookies(requestQueueElement.context);
                        // Breaking out still runs the reset below, so the loop moves on to the
                        // next element.
                        break sendRequest;
                    }
                    // Both prefs are initialised for this element's context before they are read.
                    appPref.initPrefs(requestQueueElement.context, "YJACOOKIELIBRARY", 0);
                    preIdPref.initPrefs(requestQueueElement.context, "YJACOOKIELIBRARY", 0);
                    // The stored cookie value defaults to an empty string, while the pre id may
                    // stay null.
                    String readString = appPref.readString(requestQueueElement.context, "ACOOKIE_VALUE", "");
                    String readString2 = preIdPref.readString(requestQueueElement.context, "ACOOKIE_PRE_ID", null);
                    String gaid = gaidInfo.getAdvertisingId(requestQueueElement.context);
                    // A missing advertising id is sent as an empty string, and a missing opt-out
                    // flag as false.
                    if (gaid == null) {
                        gaid = "";
                    }
                    Boolean optOutValue = gaidInfo.isOptOut(requestQueueElement.context);
                    boolean optOut = optOutValue != null ? optOutValue.booleanValue() : false;
                    // The access token is sent only while it is not expired; otherwise null is
                    // passed.
                    if (!loginAccessToken.isAccessTokenExpired(requestQueueElement.context)) {
                        accessToken = loginAccessToken.getAccessToken(requestQueueElement.context);
                    }
                    boolean z = isDebug.accepted;
                    AckRequest ackRequest = this.ackRequest;
                    Context context2 = requestQueueElement.context;
                    int i2 = requestQueueElement.type;
                    int i3 = requestQueueElement.priority;
                    // The callback keeps the element, advertising id and opt-out flag, so results
                    // are stored against the values that were sent.
                    ACookieCallbackAlt aCookieCallbackAlt = new ACookieCallbackAlt(this, requestQueueElement, gaid, optOut);
                    ackRequest.fetch(context2, readString, readString2, gaid, optOut, accessToken, i2, i3, z, aCookieCallbackAlt);
                }
                // Reset as soon as fetch returns, so the next queued element is sent in the same
                // loop.
                requestingPriority.code = -1;
                isRequesting.valid = false;
            } else {
                return;
            }
        }
    }

    /**
     * Nulls the name and value, removes each stored cookie from the setter by its name, domain and
     * path (an empty string where one is missing), then nulls COOKIES.
     */
    public final void clearCookies(Context context) {
        PrefsStore prefsStore = appPref;
        prefsStore.writeString(context, "ACOOKIE_NAME", null);
        prefsStore.writeString(context, "ACOOKIE_VALUE", null);
        String readString = appPref.readString(context, "COOKIES", null);
        CookieUtils cookieUtils = CookieUtils.INSTANCE;
        List<String> parseCookies = CookieUtils.parseCookies(readString);
        for (String cookieStr : parseCookies) {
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
                wvCookie.removeCookie("https://www.weltalin.co.jp/", str, str3, str2);
            } catch (Exception unused) {
                String msg = "Failed to save cookies.";
                Intrinsics.checkParameterIsNotNull(msg, "msg");
                Log.w("YJACookieLibrary", msg);
            }
        }
        appPref.writeString(context, "COOKIES", null);
    }

    public CookieRequestDispatcher(ContextHolder appContext, AckRequest ackRequest, PrefsStore appPref, PrefsStore preIdPref, CookieSetter wvCookie, RequestQueue reqQueue, GaidInfo gaidInfo, ValidFlag isRequesting, StatusCode requestingPriority, YJLoginTokenReader loginAccessToken, CookieMarker loginObserver, AcceptFlag isDebug) {
        // A null collaborator fails here before any field is set.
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
        Intrinsics.checkParameterIsNotNull(loginObserver, "loginObserver");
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
        this.loginObserver = loginObserver;
        this.isDebug = isDebug;
    }

    /**
     * A null or empty name, value or list throws a NullPointerException after the writes that came
     * before it; storeCookies turns that into a clear plus a random expiry.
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
        for (String str3 : list) {
            this.wvCookie.setCookie("https://www.weltalin.co.jp/", str3);
        }
        String readString = this.appPref.readString(context, "COOKIES", null);
        CookieUtils cookieUtils = CookieUtils.INSTANCE;
        List<String> parseCookies = CookieUtils.parseCookies(readString);
        // A stored cookie that indexOfCookie matches is replaced in place; otherwise the new one
        // is appended.
        for (String str4 : list) {
            CookieUtils cookieUtils2 = CookieUtils.INSTANCE;
            int index = CookieUtils.indexOfCookie(parseCookies, str4);
            if (index == -1) {
                parseCookies.add(str4);
            } else {
                parseCookies.set(index, str4);
            }
        }
        CookieUtils cookieUtils3 = CookieUtils.INSTANCE;
        String joinCookies = CookieUtils.joinCookies(parseCookies);
        // An empty join leaves the stored COOKIES as they were.
        if (!(joinCookies == null || joinCookies.length() == 0)) {
            this.appPref.writeString(context, "COOKIES", joinCookies);
        }
    }
}
