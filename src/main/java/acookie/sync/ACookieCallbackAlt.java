/*
 * Reacts to the reply to a queued A-Cookie request on behalf of a CookieRequestDispatcher, which
 * supplies the preference stores and cookie handling. Success and refresh store the GAID and
 * opt-out values and any pre-ID, then hand the cookie fields to the dispatcher's static
 * storeCookies. On error it logs the failure, records the request type, and clears cookies for
 * types 1 and 2. Unless the HTTP code is -1, it also writes an expiry taken from the response or
 * drawn at random 8 to 12 hours ahead. All state comes from the four constructor arguments.
 */
package acookie.sync;

import android.util.Log;

import app.presenter.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;

public final class ACookieCallbackAlt implements ResponseCallback {
    public final CookieRequestDispatcher manager;
    public final RequestQueueElement requestElement;
    public final String gaid;
    public final boolean optOut;

    @Override
    public void onSuccess(ACookieResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        manager.appPref.initPrefs(requestElement.context, "YJACOOKIELIBRARY", 0);
        manager.appPref.writeInt(requestElement.context, "TYPE", requestElement.type);
        manager.appPref.writeString(requestElement.context, "GAID", gaid);
        manager.appPref.writeBoolean(requestElement.context, "OPTOUT", optOut);
        String pre = response.preId;
        if (pre != null) {
            manager.preIdPref.initPrefs(requestElement.context, "YJACOOKIELIBRARY", 0);
            manager.preIdPref.writeString(requestElement.context, "ACOOKIE_PRE_ID", pre);
        }

        // Cookie storage comes last, after all preference writes, and receives the response's
        // expiry, which may be null.
        CookieRequestDispatcher.storeCookies(manager, requestElement.context, response.name, response.value, response.webview, response.expire);
    }

    @Override
    public void onRefreshed(ACookieResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        manager.appPref.initPrefs(requestElement.context, "YJACOOKIELIBRARY", 0);
        // A refresh does not keep the request type; a null string goes under TYPE instead.
        manager.appPref.writeString(requestElement.context, "TYPE", (String) null);
        manager.appPref.writeString(requestElement.context, "GAID", gaid);
        manager.appPref.writeBoolean(requestElement.context, "OPTOUT", optOut);
        String pre = response.preId;
        if (pre != null) {
            manager.preIdPref.initPrefs(requestElement.context, "YJACOOKIELIBRARY", 0);
            manager.preIdPref.writeString(requestElement.context, "ACOOKIE_PRE_ID", pre);
        }

        CookieRequestDispatcher.storeCookies(manager, requestElement.context, response.name, response.value, response.webview, response.expire);
    }

    @Override
    public void onError(ACookieResponse response, ACookieError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        String msg = "Failed to request A-Cookie. httpCode=" + String.valueOf(error.httpResponseCode) + ", " + "httpMsg=" + error.httpMessage + ", " + "aagCode=" + String.valueOf(error.aagResponseCode) + ", " + "aagMsg=" + error.aagMessage;
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Log.w("YJACookieLibrary", msg);

        long now;
        long expireLong;
        // The type is written before the clear and expiry steps so TYPE always records the failed
        // request.
        manager.appPref.writeInt(requestElement.context, "TYPE", requestElement.type);
        if (requestElement.type == 1 || requestElement.type == 2) {
            this.manager.clearCookies(this.requestElement.context);
        }

        Integer httpCode = error.httpResponseCode;
        // A -1 HTTP code skips the expiry write entirely. Example: with now = 2,000,000 s, any
        // other code and no server expiry gives a value between 2,028,800 and 2,043,200.
        if (httpCode == null || httpCode.intValue() != -1) {
            // fall back to an expiry within 8 to 12 hours from now when none was given
            if (response == null) {
                now = System.currentTimeMillis() / (long) 1000;
                expireLong = ((Number) CollectionsKt.random(CollectionUtils.rangeToList(new LongRange(((long) 60 * (long) 60 * (long) 8) + now, ((long) 60 * (long) 60 * (long) 12) + now)), kotlin.random.Random.Default)).longValue();
                manager.appPref.writeLong(requestElement.context, "EXPIRE", expireLong);
            } else if (response.expire != null) {
                // The server's expiry takes precedence over the random window when the response
                // carries one.
                expireLong = response.expire;
                manager.appPref.writeLong(requestElement.context, "EXPIRE", expireLong);
            } else {
                now = System.currentTimeMillis() / (long) 1000;
                expireLong = ((Number) CollectionsKt.random(CollectionUtils.rangeToList(new LongRange(((long) 60 * (long) 60 * (long) 8) + now, ((long) 60 * (long) 60 * (long) 12) + now)), kotlin.random.Random.Default)).longValue();
                manager.appPref.writeLong(requestElement.context, "EXPIRE", expireLong);
            }
        }

        // A failed request can still deliver a pre-ID, and it is stored the same way as on
        // success.
        if (response != null) {
            String pre = response.preId;
            if (pre != null) {
                this.manager.preIdPref.initPrefs(this.requestElement.context, "YJACOOKIELIBRARY", 0);
                this.manager.preIdPref.writeString(this.requestElement.context, "ACOOKIE_PRE_ID", pre);
            }
        }

    }

    public ACookieCallbackAlt(CookieRequestDispatcher manager, RequestQueueElement requestElement, String gaid, boolean optOut) {
        this.manager = manager;
        this.requestElement = requestElement;
        this.gaid = gaid;
        this.optOut = optOut;
    }
}
