/*
 * Shared, reassignable logger slot that starts as the no-op DefaultLogger.
 */
package jp.co.weltalin.android.yjvoice2.internal.utils

internal object VoiceRecognizerLoggerProvider {

    var logger: Logger = DefaultLogger
}
