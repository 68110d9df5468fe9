/*
 * Models a date that is absent, failed or present, and fromDate turns a nullable java.util.Date
 * into one of these three states, ending as a threeten LocalDate.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date

sealed class DateSettingObject {
    object Empty : DateSettingObject()
    data class Failure(val throwable: Throwable) : DateSettingObject()
    data class HasValue(val value: LocalDate) : DateSettingObject()

    companion object {
        // Formats the date with the given pattern and parses it back with an equivalent formatter.
        fun fromDate(date: Date?, simpleDateFormat: SimpleDateFormat): DateSettingObject {
            // A null date counts as absence, so it gives Empty rather than Failure.
            if (date == null) {
                return DateSettingObject.Empty
            }

            val value = simpleDateFormat.format(date)
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(simpleDateFormat.toPattern())
            return if (value.isNullOrEmpty()) {
                DateSettingObject.Empty
            } else {
                try {
                    val parsed: LocalDate = LocalDate.parse(value, formatter)
                    DateSettingObject.HasValue(parsed)
                } catch (e: Exception) {
                    DateSettingObject.Failure(e)
                }
            }
        }
    }
}
