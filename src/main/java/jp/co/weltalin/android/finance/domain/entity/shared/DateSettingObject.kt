package jp.co.weltalin.android.finance.domain.entity.shared

import p.c.a.e_2
import p.c.a.u.b
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Date conversion outcome: absent, failed with its cause, or a parsed value.
 */
sealed class DateSettingObject {
    object Empty : DateSettingObject()
    data class Failure(val throwable: Throwable) : DateSettingObject()
    data class HasValue(val value: e_2) : DateSettingObject()

    companion object {
        // Formats the date with the given pattern and parses it back with an equivalent formatter.
        fun fromDate(date: Date?, simpleDateFormat: SimpleDateFormat): DateSettingObject {
            if (date == null) {
                return DateSettingObject.Empty
            }

            val value = simpleDateFormat.format(date)
            val formatter: b = b.b(simpleDateFormat.toPattern())
            // Null date and empty formatted text both give Empty; any parse exception is kept in
            // Failure, not thrown.
            return if (value.isNullOrEmpty()) {
                DateSettingObject.Empty
            } else {
                try {
                    val parsed: e_2 = e_2.Y(value, formatter)
                    DateSettingObject.HasValue(parsed)
                } catch (e: Exception) {
                    DateSettingObject.Failure(e)
                }
            }
        }
    }
}
