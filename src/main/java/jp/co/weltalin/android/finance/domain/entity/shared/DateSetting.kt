/*
 * Subclasses supply a pattern and a DateSettingObject, and format turns a HasValue date into text
 * through a formatter built once, on first use, from that pattern; Empty and Failure both give an
 * empty string.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

import org.threeten.bp.format.DateTimeFormatter

abstract class DateSetting {
    abstract val pattern: String
    abstract val setting: DateSettingObject
    private val formatter : DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(pattern) }
    fun format() : String {
        return when(val s = setting) {
            DateSettingObject.Empty -> ""
            is DateSettingObject.Failure -> ""
            is DateSettingObject.HasValue -> {
                formatter.format(s.value)
            }
        }
    }
}
