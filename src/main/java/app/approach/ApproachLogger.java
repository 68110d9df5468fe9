package app.approach;

import android.util.Log;

/**
 * ApproachLogger class for logging. Errors and info messages are written with the tag "Approach";
 * debug messages are not written.
 */
public class ApproachLogger {
    /**
     * Null counts as disabled, because Boolean.TRUE.equals(null) is false.
     */
    public static Boolean enabled = true;

    /**
     * Default constructor.
     */
    public ApproachLogger() {
    }

    public static int logLevel = Log.VERBOSE;

    /**
     * Log errors.
     *
     * @param tag     String
     * @param message String
     */
    public static void logError(String tag, String message) {
        if (Boolean.TRUE.equals(enabled)) {
            // Every line uses the tag "Approach", with the caller's tag in the message, e.g.
            // "[URLUtil] Error parsing query!".
            Log.e("Approach", "[" + tag + "] " + message);
        }
    }

    /**
     * Debug messages are not written.
     *
     * @param tag     String
     * @param message String
     */
    public static void logDebug(String tag, String message) {
        // The check is evaluated and discarded, so nothing is written regardless of the flag.
        Boolean.TRUE.equals(enabled);
    }

    public static void logInfo(String tag, String message) {
        if (Boolean.TRUE.equals(enabled)) {
            Log.i("Approach", "[" + tag + "] " + message);
        }
    }

    /**
     * Log errors with exceptions.
     *
     * @param tag       String
     * @param message   String
     * @param exception The Exception
     */
    public static void logErrorWithException(String tag, String message, Exception exception) {
        if (Boolean.TRUE.equals(enabled)) {
            Log.e("Approach", "[" + tag + "] " + message);
            // The stack trace goes to logDebugWithException, which writes nothing, so only the
            // message line appears.
            logDebugWithException(tag, "Stack Trace:", exception);
        }
    }

    /**
     * Debug messages with exceptions are not written.
     *
     * @param tag       String
     * @param message   String
     * @param exception The Exception
     */
    public static void logDebugWithException(String tag, String message, Exception exception) {
        // Nothing is written; the message and exception are ignored.
        Boolean.TRUE.equals(enabled);
    }
}
