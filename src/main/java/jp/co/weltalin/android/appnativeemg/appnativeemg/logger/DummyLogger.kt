/*
 * Implements Logger with no-op methods, discarding every message and exception.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.logger

class DummyLogger: Logger {
    override fun debug(message: String) {
    }

    override fun info(message: String) {
    }

    override fun error(message: String, e: Exception) {
    }
}
