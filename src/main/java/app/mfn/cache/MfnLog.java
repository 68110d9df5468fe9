/*
 * Gates all logging behind the static enabled flag, which is off by default, and sends messages to
 * Android Logcat under the tag "[MFN]". Every static helper casts the shared logger to
 * LogcatLogger, so logger must stay a LogcatLogger while logging is enabled. Otherwise a
 * ClassCastException is thrown. Each helper passes an int type that log translates through g_2.l
 * before it picks a Logcat method.
 */
package app.mfn.cache;

import android.util.Log;

import java.sql.Timestamp;

import g.h.a.g_2;

public class MfnLog {

    public static Experimentable logger = new LogcatLogger();

    public static boolean enabled = false;

    public static void logVerbose(String message) {
        if (enabled) {
            ((LogcatLogger) logger).log(message, null, 3);
        }
    }

    public static void logInfo(String message) {
        if (enabled) {
            ((LogcatLogger) logger).log(message, null, 2);
        }
    }

    public static void logInfoWithError(String message, Throwable error) {
        if (enabled) {
            ((LogcatLogger) logger).log(message, error, 2);
        }
    }

    public static class LogcatLogger implements Experimentable {

        /**
         * An index other than 0, 1 or 2 matches no case, so nothing is logged.
         */
        public void log(String message, Throwable error, int type) {
            // type is mapped to an index: 0 = Critical, 1 = Warn, 2 = Info
            switch (g_2.l(type)) {
                case 0:
                    if (error != null) {
                        Log.e("[MFN]", formatMessage(message, "Critical"), error);
                    } else {
                        Log.e("[MFN]", formatMessage(message, "Critical"));
                    }
                    break;
                case 1:
                    // The Warn and Info branches print the raw message before the formatted one,
                    // so one call produces two Logcat lines.
                    Log.w("[MFN]", message);
                    if (error != null) {
                        Log.w("[MFN]", formatMessage(message, "Warn"), error);
                    } else {
                        Log.w("[MFN]", formatMessage(message, "Warn"));
                    }
                    break;
                case 2:
                    Log.d("[MFN]", message);
                    if (error != null) {
                        Log.d("[MFN]", formatMessage(message, "Info"), error);
                    } else {
                        Log.d("[MFN]", formatMessage(message, "Info"));
                    }
                    break;
            }
        }

        /**
         * Produces "<timestamp> [Level] message", where the timestamp is the current time in
         * java.sql.Timestamp text form.
         */
        public final String formatMessage(String message, String level) {
            return String.format("%s [%s] %s",
                new Timestamp(System.currentTimeMillis()),
                level,
                message);
        }

    }

}
