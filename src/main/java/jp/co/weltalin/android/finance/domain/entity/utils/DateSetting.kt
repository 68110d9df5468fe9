/*
 * Base for date settings: each subclass supplies a state and a pattern, and format renders a
 * present date with that pattern, otherwise an empty string.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

abstract class DateSetting {
    abstract val dateSetting: DateSettingObject

    abstract val pattern: String

    /**
     * データがある場合は、仕様に従ったパターンでフォーマットした値を返す
     * データがない場合は、空文字を返す
     */
    fun format(): String {
        return when (val setting = dateSetting) {
            DateSettingObject.Empty, is DateSettingObject.Failure -> return ""
            is DateSettingObject.HasValue -> {
                formatter.format(setting.value)
            }
        }
    }

    /**
     * Built lazily on first format call, after subclass properties such as pattern are
     * initialized.
     */
    private val formatter: org.threeten.bp.format.DateTimeFormatter by lazy { org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern) }
}
