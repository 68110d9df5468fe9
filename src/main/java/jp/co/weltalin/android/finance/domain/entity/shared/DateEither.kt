/*
 * Carries a Date result or the exception explaining its absence.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

import java.util.Date

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class DateEither {

    data class Success(val value: Date) : DateEither()
    data class Failure(val exception: Exception) : DateEither()

    companion object {

        /**
         * A non-null Date becomes Success; null becomes Failure(NullValueException).
         */
        fun fromNullable(date: Date?) = date?.let { Success(date) } ?: Failure(NullValueException)

    }
}
