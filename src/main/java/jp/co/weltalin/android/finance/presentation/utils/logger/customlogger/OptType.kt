/*
 * Fixed log parameter whose key "opttype" always maps to "smartphone"; CustomLoggerWrapper adds it
 * to every instance.
 */
package jp.co.weltalin.android.finance.presentation.utils.logger.customlogger

object OptType : CustomLoggerParam() {
    private const val KEY = "opttype"
    private const val VALUE = "smartphone"

    override val key: String
        get() = KEY

    override val value: String
        get() = VALUE
}
