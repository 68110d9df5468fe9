/*
 * Log parameter holding a page type under the key "pagetype".
 */
package jp.co.weltalin.android.finance.presentation.utils.logger.customlogger

data class PageType(override val value: String) : CustomLoggerParam() {
    override val key: String = "pagetype"
}
