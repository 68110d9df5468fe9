package jp.co.weltalin.android.finance.domain.entity.utils

import java.util.Date

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class DateEither {

    data class Success(val value: Date) : DateEither()
    data class Failure(val exception: Exception) : DateEither()

    companion object {
        /**
         * The same as the companion itself, for callers that name it in lower case.
         */
        @JvmField
        val companion = this

        fun fromNullable(date: Date?): DateEither = elvis(date)

        /**
         * Null maps to a Failure holding NullValueException.instance; any non-null Date is a
         * Success.
         */
        fun elvis(date: Date?): DateEither = date?.let {
            Success(it)
        } ?: Failure(NullValueException.instance)
    }
}
