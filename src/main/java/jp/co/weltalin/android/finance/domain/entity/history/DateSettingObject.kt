/*
 * Models a date that is absent, unparseable or present, built from strings or Date values. Every
 * factory ends in fromString, which maps null or empty text to Empty and wraps any parse exception
 * in Failure instead of throwing.
 */
package jp.co.weltalin.android.finance.domain.entity.history

import java.text.SimpleDateFormat
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

sealed class DateSettingObject {
    object Empty : DateSettingObject()

    data class Failure(val throwable: Throwable) : DateSettingObject()

    data class HasValue(val value: LocalDate) : DateSettingObject()

    companion object {
        /**
         * Reuses the SimpleDateFormat pattern text for a DateTimeFormatter, so that pattern must
         * mean the same under both syntaxes.
         */
        fun parse2(dateStr: String?, simpleDateFormat: SimpleDateFormat): DateSettingObject {
            val formatter = DateTimeFormatter.ofPattern(simpleDateFormat.toPattern())
            return fromString(dateStr, formatter)
        }

        fun fromString(dateStr: String?, formatter: DateTimeFormatter): DateSettingObject =
            when {
                dateStr == null || dateStr.isEmpty() -> DateSettingObject.Empty
                else ->
                    try {
                        HasValue(LocalDate.parse(dateStr, formatter))
                    } catch (e: Exception) {
                        Failure(e)
                    }
            }

        /**
         * Formats, then reparses, dropping any time of day: with yyyyMMdd the Date becomes eight
         * digits, then a LocalDate; a null Date gives Empty.
         */
        fun fromDate(date: Date?, simpleDateFormat: SimpleDateFormat): DateSettingObject {
            val dateStr = date?.let { simpleDateFormat.format(it) }
            val formatter = DateTimeFormatter.ofPattern(simpleDateFormat.toPattern())
            return fromString(dateStr, formatter)
        }
    }
}
