package acookie.sync;

import app.cookie.ContextHolder;
import app.cookie.PrefsStore;

/**
 * Holds the application context holder and the preference store.
 */
public final class CookieSettings {
    public final ContextHolder appContext;
    public final PrefsStore appPref;

    public CookieSettings(ContextHolder appContext, PrefsStore appPref) {
        n.a.a.e_2.g(appContext, "appContext");
        n.a.a.e_2.g(appPref, "appPref");
        this.appContext = appContext;
        this.appPref = appPref;
    }
}
