/*
 * Pairs a context holder with a preference store. The constructor rejects null for either argument
 * before assigning it, and nothing in this class reads or changes them afterwards.
 */
package acookie.sync;

import app.cookie.ContextHolder;
import app.cookie.PrefsStore;
import kotlin.jvm.internal.Intrinsics;

public final class CookieConfig {
    public final ContextHolder appContext;
    public final PrefsStore appPref;

    public CookieConfig(ContextHolder appContext, PrefsStore appPref) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(appPref, "appPref");
        this.appContext = appContext;
        this.appPref = appPref;
    }
}
