/*
 * Sends "_install" through CustomLogger with the logger's autoEventTime. The time is saved to
 * preferences only after logEvent reports success, so a failed send is tried again on the next
 * log() call.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.weltalin.android.customlog.CustomLogger;

/**
 * Logs the install ("_install", once per install time) when the logger starts.
 */
public class AutoEventLogger {
    public final CustomLogger2 logger = CustomLogger2.getInstance();

    public void log() {
        Context context = logger.context;
        if (context == null || logger.autoEventTime == 0) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("yssens_preferences", Context.MODE_PRIVATE);
        // A matching stored time means this install was already logged.
        if (prefs.getLong("auto_event_time", 0) == logger.autoEventTime) {
            return;
        }
        LogParams params = new LogParams();
        params.putChecked("install_time", String.valueOf(logger.autoEventTime));
        if (CustomLogger.getInstance().logEvent("_install", params)) {
            prefs.edit().putLong("auto_event_time", logger.autoEventTime).apply();
        }
    }
}
