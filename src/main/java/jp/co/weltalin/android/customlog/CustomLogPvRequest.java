/*
 * Wraps the WebSessionManager singleton to send page-view requests and to read and sync the
 * BCookie for one context. The constructor settles the context and the test-mode flag from
 * CustomLogger2 settings, and each public method passes those fields to the tracker. Every method
 * catches any Throwable and logs its stack trace through CustomLogHelper, so no exception reaches
 * the caller; getEICookie returns null in that case.
 */
package jp.co.weltalin.android.customlog;

import android.content.Context;
import android.webkit.CookieSyncManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;

import app.analytics.internal.CustomLogger2;
import app.analytics.internal.LogBase;
import app.analytics.internal.CustomLogHelper;
import app.approach.webview.WebSessionManager;
import app.approach.webview.cookie.ApproachLogger;
import app.approach.webview.cookie.BCookieStore;

/**
 * PVログをサーバへ送信する。
 */
public class CustomLogPvRequest {

    // region fields

    public final WebSessionManager tracker = WebSessionManager.getInstance();
    /**
     * Becomes the application context when one is given, otherwise CustomLogger2's context; it
     * stays null if neither is available.
     */
    public Context context = null;
    /**
     * Set to true whenever CustomLogger2's log destination is anything but "production", and
     * passed to every startRequest call.
     */
    public boolean testMode = false;

    // endregion

    public final String getEICookie() {
        // Prefers the in-memory BCookie on the tracker's cookie helper. It falls back to the
        // stored value through BCookieStore when there is no helper, or the helper holds no
        // cookie.
        try {
            BCookieStore cookieHelper = tracker.cookieHelper;
            String bCookie = cookieHelper == null ? null : cookieHelper.bCookie;
            if (bCookie == null) {
                Objects.requireNonNull(tracker);
                bCookie = BCookieStore.getBCookie(context);
            }
            return bCookie;
        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            CustomLogHelper.logError(sw.toString());
        }
        return null;
    }

    public final void pvRequest(final String sPage, final String marginxpvid) {
        try {
            pvRequest(sPage, marginxpvid, false);

        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            CustomLogHelper.logError(sw.toString());
        }
    }

    /**
     * Both page-view overloads end here with the "pv" type and the fixed ID shared with
     * generateEICookie; the two-argument form passes false for the back-button flag.
     */
    public final void pvRequest(final String sPage, final String marginxpvid, boolean backButtonTag) {
        try {
            tracker.startRequest(context, "20259", "pv", sPage, marginxpvid, backButtonTag, testMode);
        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            CustomLogHelper.logError(sw.toString());
        }
    }

    public final void startEICookieSync() {
        try {
            tracker.syncCookies(context);

        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            CustomLogHelper.logError(sw.toString());
        }
    }

    /**
     * Stops the shared CookieSyncManager only when the tracker has a cookie helper. With a helper
     * but no manager, it just logs that nothing was syncing.
     */
    public final void stopEICookieSync() {
        try {
            if (null != tracker.cookieHelper){
                CookieSyncManager syncManager = BCookieStore.cookieSyncManager;
                String message;
                if (syncManager == null) {
                    message = "Not sync BCookie";
                } else {
                    syncManager.stopSync();
                    message = "Sync BCookie stop";
                }
                ApproachLogger.debug(message);
            }

        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            CustomLogHelper.logError(sw.toString());
        }
    }

    public final void setCustomLogPvRequestListener(LogBase logger) {
        try {
            Objects.requireNonNull(tracker);

        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            CustomLogHelper.logError(sw.toString());
        }
    }

    public void generateEICookie(String nopv) {
        try {
            // Sends a "nopv" request with the given value in the page slot, null for the pvid and
            // false for the back-button flag.
            tracker.startRequest(context, "20259", "nopv", nopv, null, false, testMode);
        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            CustomLogHelper.logError(sw.toString());
        }
    }

    public CustomLogPvRequest(Context context) {
        try {
            // The raw argument is assigned first, so the field still holds it if
            // getApplicationContext throws below.
            this.context = context;
            if (null != context) {
                this.context = context.getApplicationContext();
            } else if (null != CustomLogger2.getInstance().context) {
                this.context = CustomLogger2.getInstance().context;
            }
            if (!CustomLogger2.getInstance().logDestination.equals("production")) {
                testMode = true;
            }
            // The custom user agent is forwarded to the tracker only when it is non-empty;
            // otherwise the tracker keeps its own setting.
            if (CustomLogHelper.isNonEmpty(CustomLogger2.getInstance().customUserAgent)){
                tracker.setExtraUserAgent(CustomLogger2.getInstance().customUserAgent);
            }
        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            CustomLogHelper.logError(sw.toString());
        }
    }
}
