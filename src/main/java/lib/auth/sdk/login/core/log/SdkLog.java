package lib.auth.sdk.login.core.log;

import android.util.Log;

/**
 * The login SDK's log. A message goes to the system log when its priority is at least
 * config.level (android.util.Log priorities; INFO by default).
 */
public class SdkLog {
    public static final Config config = new Config();

    public static class Config {
        public int level = Log.INFO;
    }

    public static void debug(String tag, String message) {
        print(Log.DEBUG, tag, message);
    }

    public static void info(String tag, String message) {
        print(Log.INFO, tag, message);
    }

    public static void warn(String tag, String message) {
        print(Log.WARN, tag, message);
    }

    public static void error(String tag, String message) {
        print(Log.ERROR, tag, message);
    }

    private static void print(int priority, String tag, String message) {
        if (priority >= config.level) {
            Log.println(priority, tag, String.valueOf(message));
        }
    }
}
