/*
 * Holds the process-wide Logger, which is a no-op DummyLogger until reassigned.
 */
package jp.co.weltalin.android.appnativeemg.appnativeemg.logger

object LoggerProvider {
    var logger : Logger = DummyLogger()
}
