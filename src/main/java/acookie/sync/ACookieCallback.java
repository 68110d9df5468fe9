/*
 * Handles the three outcomes of an A-Cookie request for one queued request and saves the results
 * through the manager's two preference stores. Success and refresh both write the GAID and opt-out
 * values and save any pre-ID. They then pass the cookie name, value, WebView cookies and expiry to
 * ACookieManager.storeCookiesWithExpire. Error logs a warning, records the request type, clears
 * cookies for types 1 and 2, and usually writes a fallback expiry. The manager, queue element,
 * GAID and opt-out flag are fixed at construction and shared by all three callbacks.
 */
package acookie.sync;

import android.util.Log;

import app.presenter.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;

public final class ACookieCallback implements ResponseCallback {
    public final ACookieManager manager;
    public final RequestQueueElement requestElement;
    /**
     * Value written under the GAID key on success and on refresh; error leaves GAID as it was.
     */
    public final String gaid;
    public final boolean optOut;

    @Override
    public void onSuccess(ACookieResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // The preference file is initialised before the writes that follow. The pre-ID store is
        // initialised on its own below because it is a different PrefsStore.
        manager.appPref.initPrefs(requestElement.context, "YJACOOKIELIBRARY", 0);
        manager.appPref.writeInt(requestElement.context, "TYPE", requestElement.type);
        manager.appPref.writeString(requestElement.context, "GAID", gaid);
        manager.appPref.writeBoolean(requestElement.context, "OPTOUT", optOut);
        String pre = response.preId;
        if (pre != null) {
            manager.preIdPref.initPrefs(requestElement.context, "YJACOOKIELIBRARY", 0);
            manager.preIdPref.writeString(requestElement.context, "ACOOKIE_PRE_ID", pre);
        }

        // Runs after the preference writes. storeCookiesWithExpire catches its own failures, so
        // TYPE, GAID and OPTOUT stay written even when the cookies end up cleared.
        ACookieManager.storeCookiesWithExpire(this.manager, this.requestElement.context, response.name, response.value, response.webview, response.expire);
    }

    @Override
    public void onRefreshed(ACookieResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        manager.appPref.initPrefs(requestElement.context, "YJACOOKIELIBRARY", 0);
        // Unlike onSuccess, the request type is not kept: a null string is written under TYPE.
        manager.appPref.writeString(requestElement.context, "TYPE", (String) null);
        manager.appPref.writeString(requestElement.context, "GAID", gaid);
        manager.appPref.writeBoolean(requestElement.context, "OPTOUT", optOut);
        String pre = response.preId;
        if (pre != null) {
            manager.preIdPref.initPrefs(requestElement.context, "YJACOOKIELIBRARY", 0);
            manager.preIdPref.writeString(requestElement.context, "ACOOKIE_PRE_ID", pre);
        }

        ACookieManager.storeCookiesWithExpire(this.manager, this.requestElement.context, response.name, response.value, response.webview, response.expire);
    }

    @Override
    public void onError(ACookieResponse response, ACookieError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        String msg = "Failed to request A-Cookie. httpCode=" + String.valueOf(error.httpResponseCode) + ", " + "httpMsg=" + error.httpMessage + ", " + "aagCode=" + String.valueOf(error.aagResponseCode) + ", " + "aagMsg=" + error.aagMessage;
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Log.w("YJACookieLibrary", msg);

        long now;
        long expireLong;
        // TYPE is recorded before the clear and expiry steps, so it reflects the failed request
        // even when no expiry is written.
        manager.appPref.writeInt(requestElement.context, "TYPE", requestElement.type);
        if (requestElement.type == 1 || requestElement.type == 2) {
            manager.clearCookies(requestElement.context);
        }

        Integer httpCode = error.httpResponseCode;
        // An HTTP code of exactly -1 leaves EXPIRE untouched, while a null code or any other value
        // writes one. Example: with now = 1,000,000 s, the fallback is a random second from
        // 1,028,800 to 1,043,200.
        if (httpCode == null || httpCode.intValue() != -1) {
            // fall back to an expiry within 8 to 12 hours from now when none was given
            if (response == null) {
                now = System.currentTimeMillis() / (long) 1000;
                expireLong = ((Number) CollectionsKt.random(CollectionUtils.rangeToList(new LongRange(((long) 60 * (long) 60 * (long) 8) + now, ((long) 60 * (long) 60 * (long) 12) + now)), kotlin.random.Random.Default)).longValue();
                manager.appPref.writeLong(requestElement.context, "EXPIRE", expireLong);
            } else if (response.expire != null) {
                // An expiry from the server, in epoch seconds, is used instead of the random
                // fallback, even on error.
                expireLong = response.expire;
                manager.appPref.writeLong(requestElement.context, "EXPIRE", expireLong);
            } else {
                now = System.currentTimeMillis() / (long) 1000;
                expireLong = ((Number) CollectionsKt.random(CollectionUtils.rangeToList(new LongRange(((long) 60 * (long) 60 * (long) 8) + now, ((long) 60 * (long) 60 * (long) 12) + now)), kotlin.random.Random.Default)).longValue();
                manager.appPref.writeLong(requestElement.context, "EXPIRE", expireLong);
            }
        }

        // The pre-ID is saved even though the request failed, as long as a response came back with
        // one.
        if (response != null) {
            String pre = response.preId;
            if (pre != null) {
                manager.preIdPref.initPrefs(requestElement.context, "YJACOOKIELIBRARY", 0);
                manager.preIdPref.writeString(requestElement.context, "ACOOKIE_PRE_ID", pre);
            }
        }

    }

    public ACookieCallback(ACookieManager manager, RequestQueueElement requestElement, String gaid, boolean optOut) {
        this.manager = manager;
        this.requestElement = requestElement;
        this.gaid = gaid;
        this.optOut = optOut;
    }
}
