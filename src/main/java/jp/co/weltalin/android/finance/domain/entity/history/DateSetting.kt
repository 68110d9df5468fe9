/*
 * Formats a subclass-supplied date with the subclass's pattern, and yields an empty string when
 * that date is Empty or Failure.
 */
package jp.co.weltalin.android.finance.domain.entity.history

import org.threeten.bp.format.DateTimeFormatter

sealed class DateSetting {

    abstract fun getPattern(): String

    abstract fun getDateSetting(): DateSettingObject

    /**
     * Lazy because an eager formatter would call getPattern before the subclass's fields exist.
     */
    private val formatter: Lazy<DateTimeFormatter> = lazy { DateTimeFormatter.ofPattern(getPattern()) }

    fun format(): String =
        when (val dateSetting = getDateSetting()) {
            is DateSettingObject.Empty -> ""
            is DateSettingObject.Failure -> ""
            is DateSettingObject.HasValue -> formatter.value.format(dateSetting.value)
        }
}
