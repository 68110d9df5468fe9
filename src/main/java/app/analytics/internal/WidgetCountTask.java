/*
 * Counts one use of a widget type and subtype and sends it as an analytics event. run first runs
 * SessionActiveTask for the pair on the calling thread, then reads the pair's record from
 * SessionManager.state. Each day, week or month value that is set is stored under a key from
 * SessionManager.buildKey and added to the event. Any exception is logged and ends the task
 * without an event.
 */
package app.analytics.internal;

import java.util.HashMap;

import jp.co.weltalin.android.customlog.CustomLogger;

/**
 * Counts one use (type, subtype): updates its session and day, week and month values, keeps them,
 * and sends them as an event of the type with the given parameters.
 */
public class WidgetCountTask implements Runnable {
    public final SessionManager analytics;
    public final String type;
    public final String subtype;
    public final HashMap<String, String> params;

    public WidgetCountTask(SessionManager analytics, String type, String subtype, HashMap<String, String> params) {
        this.analytics = analytics;
        this.type = type;
        this.subtype = subtype;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // Runs inline, not posted, so its work is finished before the record is read below.
            new SessionActiveTask(analytics, type, subtype).run();
            LogParams logParams = new LogParams();
            for (String key : params.keySet()) {
                logParams.putChecked(key, params.get(key));
            }
            logParams.putChecked("subtype", subtype);
            // The record is null when the pair was never activated in the store; the event then
            // carries only the given params and "subtype".
            SessionStore.SessionRecord record = SessionManager.state.getRecord(type, subtype);
            if (record != null) {
                String[] values = {record.daily, record.weekly, record.monthly};
                char[] periods = {'d', 'w', 'm'};
                // Example: daily "3", weekly null, monthly "12" stores two values and adds
                // "sld_d"="3" and "sld_m"="12", with no "sld_w".
                for (int i = 0; i < periods.length; i++) {
                    if (values[i] != null) {
                        analytics.storeValue(SessionManager.buildKey(type, subtype, periods[i]), values[i]);
                        logParams.putChecked("sld_" + periods[i], values[i]);
                    }
                }
            }
            CustomLogger.getInstance().logEvent(type, logParams);
        } catch (Exception e) {
            CustomLogHelper.logException("CustomLogAnalytics.count", e);
        }
    }
}
