/*
 * Log parameter holding a content type under the key "conttype".
 */
package jp.co.weltalin.android.finance.presentation.utils.logger.customlogger

data class ContType(override val value: String) : CustomLoggerParam() {
    override val key: String = "conttype"
}
