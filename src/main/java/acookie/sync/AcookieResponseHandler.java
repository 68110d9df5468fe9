/*
 * Receives the result of one cookie fetch and writes it into the preferences and cookie store of
 * the given AcookieStore. Success and refresh both record TYPE, the advertising id and the opt-out
 * flag, save any pre id, then hand the cookie data to AcookieStore.storeCookies. Errors log the
 * codes, may clear cookies, and set the next expiry time. The request, advertising id and opt-out
 * flag are fixed at construction and reused by every callback.
 */
package acookie.sync;

import android.util.Log;

import app.util.AppHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;

public final class AcookieResponseHandler implements ResponseCallback {
    /**
     * Supplies the context for every preference write and the type recorded under TYPE.
     */
    public final RequestQueueElement request;
    /**
     * Advertising id captured when the request was sent; it is written back as GAID on success or
     * refresh.
     */
    public final String gaid;
    /**
     * Opt-out flag captured with the request; it is written back as OPTOUT on success or refresh.
     */
    public final boolean optOut;
    /**
     * Store whose prefs, pre-id prefs and cookie helpers receive all writes.
     */
    public final AcookieStore manager;

    @Override // acookie.sync.ResponseCallback
    public void onSuccess(ACookieResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Prefs are initialised before the writes below; onError writes TYPE without this step.
        this.manager.appPref.initPrefs(this.request.context, "YJACOOKIELIBRARY", 0);
        // TYPE holds the request type here; onRefreshed writes null under the same key
        // instead.
        this.manager.appPref.writeInt(this.request.context, "TYPE", this.request.type);
        this.manager.appPref.writeString(this.request.context, "GAID", this.gaid);
        this.manager.appPref.writeBoolean(this.request.context, "OPTOUT", this.optOut);
        // The pre id is saved only when present, so a response without one keeps the stored value.
        String str = response.preId;
        if (str != null) {
            this.manager.preIdPref.initPrefs(this.request.context, "YJACOOKIELIBRARY", 0);
            this.manager.preIdPref.writeString(this.request.context, "ACOOKIE_PRE_ID", str);
        }
        AcookieStore acookieStore = this.manager;
        // Cookie saving and expiry happen in storeCookies. If the name, value or cookie list is
        // empty, it clears cookies and picks a random expiry, ignoring response.expire.
        AcookieStore.storeCookies(acookieStore, this.request.context, response.name, response.value, response.webview, response.expire);
    }

    @Override // acookie.sync.ResponseCallback
    public void onRefreshed(ACookieResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.manager.appPref.initPrefs(this.request.context, "YJACOOKIELIBRARY", 0);
        this.manager.appPref.writeString(this.request.context, "TYPE", null);
        this.manager.appPref.writeString(this.request.context, "GAID", this.gaid);
        this.manager.appPref.writeBoolean(this.request.context, "OPTOUT", this.optOut);
        String str = response.preId;
        if (str != null) {
            this.manager.preIdPref.initPrefs(this.request.context, "YJACOOKIELIBRARY", 0);
            this.manager.preIdPref.writeString(this.request.context, "ACOOKIE_PRE_ID", str);
        }
        AcookieStore acookieStore = this.manager;
        AcookieStore.storeCookies(acookieStore, this.request.context, response.name, response.value, response.webview, response.expire);
    }

    @Override // acookie.sync.ResponseCallback
    public void onError(ACookieResponse response, ACookieError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        StringBuilder builder = new StringBuilder();
        builder.append("Failed to request A-Cookie. httpCode=");
        builder.append(String.valueOf(error.httpResponseCode));
        builder.append(", ");
        builder.append("httpMsg=");
        AppHelpers.appendThreeStrings(builder, error.httpMessage, ", ", "aagCode=");
        // Null codes become the text "null" through String.valueOf, so the log line is always
        // built.
        String msg = builder.append(String.valueOf(error.aagResponseCode)).append(", ").append("aagMsg=").append(error.aagMessage).toString();
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Log.w("YJACookieLibrary", msg);
        this.manager.appPref.writeInt(this.request.context, "TYPE", this.request.type);
        int i2 = this.request.type;
        // Types 1 and 2 drop the stored cookie on error; other types keep it.
        if (i2 == 1 || i2 == 2) {
            this.manager.clearCookies(this.request.context);
        }
        Integer httpCode = error.httpResponseCode;
        // An httpCode of -1 leaves EXPIRE unchanged; a null code or any other code sets a new
        // expiry.
        if (httpCode == null || httpCode.intValue() != -1) {
            if (response == null) {
                long now = System.currentTimeMillis() / 1000;
                // With no response, the expiry is chosen at random from a collection built from
                // the range now+28800..now+43200 seconds; for example, now=1000 gives the range
                // 29800..44200.
                long longValue = ((Number) CollectionsKt.random(m.a.a.d.f.a.g3(new LongRange(28800 + now, now + 43200)), kotlin.random.Random.Default)).longValue();
                this.manager.appPref.writeLong(this.request.context, "EXPIRE", longValue);
            } else {
                Long l2 = response.expire;
                // A server-supplied expire is stored as given, in preference to a random choice.
                if (l2 != null) {
                    this.manager.appPref.writeLong(this.request.context, "EXPIRE", l2.longValue());
                } else {
                    long now2 = System.currentTimeMillis() / 1000;
                    long longValue2 = ((Number) CollectionsKt.random(m.a.a.d.f.a.g3(new LongRange(28800 + now2, now2 + 43200)), kotlin.random.Random.Default)).longValue();
                    this.manager.appPref.writeLong(this.request.context, "EXPIRE", longValue2);
                }
            }
        }
        // The pre id is still saved after an error when the response carries one.
        if (response != null) {
            String str = response.preId;
            if (str != null) {
                this.manager.preIdPref.initPrefs(this.request.context, "YJACOOKIELIBRARY", 0);
                this.manager.preIdPref.writeString(this.request.context, "ACOOKIE_PRE_ID", str);
            }
        }
    }

    /**
     * Stores its arguments without null checks.
     */
    public AcookieResponseHandler(AcookieStore acookieStore, RequestQueueElement request, String str, boolean z) {
        this.manager = acookieStore;
        this.request = request;
        this.gaid = str;
        this.optOut = z;
    }
}
