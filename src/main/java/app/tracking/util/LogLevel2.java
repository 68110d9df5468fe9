/*
 * Gates Android logging by a global threshold. Five fixed levels carry priorities 0 to 4, and each
 * logging method writes only when the current level's priority is at or below its own.
 * currentLevel starts at INFO and is a mutable static shared by all callers.
 */
package app.tracking.util;

import android.util.Log;

public class LogLevel2 {
    public static final LogLevel2 DEBUG;
    public static final LogLevel2 ERROR;
    public static final LogLevel2 INFO;
    public static final LogLevel2 VERBOSE;
    public static final LogLevel2 WARN;
    public static LogLevel2 currentLevel;
    public int priority;

    static {
        VERBOSE = new LogLevel2(0);
        DEBUG = new LogLevel2(1);
        INFO = new LogLevel2(2);
        WARN = new LogLevel2(3);
        ERROR = new LogLevel2(4);
        currentLevel = INFO;
    }

    public LogLevel2(int priority) {
        this.priority = priority;
    }

    public static void error(String tag, String message) {
        // A null message becomes empty text, so the Log call always receives a string.
        if (message == null) {
            message = "";
        }
        // 4 is the highest priority the constants define, so errors are logged at every one of the
        // five levels.
        if (currentLevel.priority <= 4) {
            Log.e(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (message == null) {
            message = "";
        }
        // With currentLevel at WARN (3), the test 3 <= 2 fails and info output is suppressed,
        // while warn and error still log.
        if (currentLevel.priority <= 2) {
            Log.i(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (message == null) {
            message = "";
        }
        if (currentLevel.priority <= 3) {
            Log.w(tag, message);
        }
    }
}
