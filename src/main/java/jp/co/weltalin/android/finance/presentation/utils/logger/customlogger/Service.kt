/*
 * Fixed log parameter whose key "service" always maps to "finance"; CustomLoggerWrapper adds it to
 * every instance.
 */
package jp.co.weltalin.android.finance.presentation.utils.logger.customlogger

object Service : CustomLoggerParam() {
    private const val KEY = "service"
    private const val VALUE = "finance"

    override val key: String
        get() = KEY

    override val value: String
        get() = VALUE
}
