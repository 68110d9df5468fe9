/*
 * Logging contract with an enabled check and sinks for messages and throwables.
 */
package jp.co.weltalin.android.yjvoice2.internal.utils

internal interface Logger {
    fun isEnabled(): Boolean
    fun logMessage(message: Any)
    fun logException(throwable: Throwable)
}
