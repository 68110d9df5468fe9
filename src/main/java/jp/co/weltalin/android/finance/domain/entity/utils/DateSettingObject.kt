/*
 * Models a date as present, absent or failed. fromDate formats a Date with the given
 * SimpleDateFormat, then parses that text back with a threetenbp formatter of the same pattern.
 * Null input or empty text gives Empty, and a parse error gives Failure.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

import java.text.SimpleDateFormat
import java.util.Date

sealed class DateSettingObject {

    /**
     * 日付を間違って生成しないようにするための factory
     *
     */
    companion object {
        fun fromDate(date: Date?, simpleDateFormat: SimpleDateFormat): DateSettingObject {
            if (date == null) {
                return DateSettingObject.Empty
            }

            val dateStr = simpleDateFormat.format(date)
            // This call runs outside the try, so a pattern that threetenbp rejects throws out of
            // fromDate instead of becoming Failure.
            val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(simpleDateFormat.toPattern())

            if (dateStr.isNullOrEmpty()) {
                return Empty
            }

            // A pattern without a day, such as yyyyMM, cannot resolve to a LocalDate, so parsing
            // throws and Failure is returned.
            return try {
                HasValue(
                    org.threeten.bp.LocalDate.parse(dateStr, formatter)
                )
            } catch (e: Exception) {
                Failure(e)
            }
        }
    }

    /**
     * データがある場合
     *
     */
    data class HasValue(val value: org.threeten.bp.LocalDate) : DateSettingObject()

    /**
     * 日付をしてしていない場合
     */
    object Empty : DateSettingObject()

    /**
     * どこか日付の処理でエラーが発生した場合
     *
     * @property throwable エラーの原因
     */
    data class Failure(val throwable: Throwable) : DateSettingObject()
}
