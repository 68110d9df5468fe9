/*
 * Level-filtered wrapper over android.util.Log. Each method logs only when the current level's
 * priority is at or below the message's, and debug and verbose additionally need debugEnabled.
 */
package app.push.util;

import android.util.Log;

public class Logger2 {
    public static final Logger2 DEBUG = new Logger2(1);
    public static final Logger2 ERROR = new Logger2(4);
    public static final Logger2 INFO = new Logger2(2);
    public static final Logger2 VERBOSE = new Logger2(0);
    public static final Logger2 WARN = new Logger2(3);
    public static boolean debugEnabled = false;
    /**
     * Priorities run VERBOSE 0, DEBUG 1, INFO 2, WARN 3, ERROR 4. The INFO default therefore
     * writes info, warn and error and drops debug and verbose.
     */
    public static Logger2 level = INFO;
    public int priority;

    public Logger2(int i) {
        this.priority = i;
    }

    public static void debug(String str, String str2) {
        if (debugEnabled && level.priority <= DEBUG.priority) {
            Log.d(str, str2);
        }
    }

    public static void error(String str, String str2) {
        if (level.priority <= ERROR.priority) {
            Log.e(str, str2);
        }
    }

    public static void info(String str, String str2) {
        if (level.priority <= INFO.priority) {
            Log.i(str, str2);
        }
    }

    public static void verbose(String str, String str2) {
        if (debugEnabled && level.priority <= VERBOSE.priority) {
            Log.v(str, str2);
        }
    }

    public static void warn(String str, String str2) {
        if (level.priority <= WARN.priority) {
            Log.w(str, str2);
        }
    }
}
