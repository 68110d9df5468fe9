/*
 * Writes messages to the Android debug log only while the static debugEnabled flag is set; the
 * flag starts false.
 */
package acookie.sync;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLogger {
    public static boolean debugEnabled = false;

    public final static void logDebug(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (debugEnabled) {
            Log.d("YJACookieLibrary", msg);
        }

    }
}
