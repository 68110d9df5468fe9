package acookie.sync;

import app.cookie.ContextHolder;
import app.cookie.PrefsStore;

/**
 * Holds the application context holder and the preference store.
 */
public final class CookieConfig {
    public final ContextHolder appContext;
    public final PrefsStore appPref;

    public CookieConfig(ContextHolder appContext, PrefsStore appPref) {
        n.a.a.e_2.g(appContext, "appContext");
        n.a.a.e_2.g(appPref, "appPref");
        this.appContext = appContext;
        this.appPref = appPref;
    }
}
