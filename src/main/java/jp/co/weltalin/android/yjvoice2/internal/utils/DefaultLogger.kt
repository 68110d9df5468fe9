/*
 * Fallback Logger that reports itself disabled and discards every message and exception it
 * receives.
 */
package jp.co.weltalin.android.yjvoice2.internal.utils

internal object DefaultLogger : Logger {

    override fun isEnabled(): Boolean = false
    override fun logMessage(message: Any) {
        // {no op}
    }

    override fun logException(t: Throwable) {
        // {no op}
    }
}
