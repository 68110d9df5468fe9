package app.analytics.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Locale;

/**
 * Counts in how many days, weeks and months a use (type, subtype) had a session. Each count is
 * kept as "period:count", for example "20240105:12", in the logger's preferences.
 */
public class SessionManager {

    public static final SessionStore state = new SessionStore();

    public static String buildKey(String type, String subtype, char period) {
        return "session_" + type + "_" + subtype + "_" + period;
    }

    private SharedPreferences prefs() {
        Context context = CustomLogger2.getInstance().context;
        return context == null ? null : context.getSharedPreferences("yssens_session", Context.MODE_PRIVATE);
    }

    /** The stored "period:count" value of the key, or null. */
    public String getStoredValue(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(key, null);
    }

    public void storeValue(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null && value != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /** The value after a session in period now: the count goes up once per new period. */
    public String updatePeriodValue(String now, String stored, char period) {
        int count = 0;
        if (stored != null) {
            int colon = stored.indexOf(':');
            if (colon > 0) {
                if (stored.substring(0, colon).equals(now)) {
                    return stored;
                }
                try {
                    count = Integer.parseInt(stored.substring(colon + 1));
                } catch (NumberFormatException e) {
                    count = 0;
                }
            }
        }
        return now + ":" + (count + 1);
    }

    /** The ISO-like week of the time, such as "2024W01". */
    public String formatWeek(long millis) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(millis);
        return String.format(Locale.ROOT, "%04dW%02d", calendar.getWeekYear(), calendar.get(Calendar.WEEK_OF_YEAR));
    }
}
