/*
 * Base for one key/value pair placed into a logger's parameter map.
 */
package jp.co.weltalin.android.finance.presentation.utils.logger.customlogger

abstract class CustomLoggerParam {
    abstract val key: String
    abstract val value: String
}
