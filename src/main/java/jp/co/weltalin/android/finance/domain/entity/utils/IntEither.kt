package jp.co.weltalin.android.finance.domain.entity.utils

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class IntEither {

    data class Success(val value: Int) : IntEither()
    data class Failure(val exception: Exception) : IntEither()

    companion object {
        /**
         * The same as the companion itself, for callers that name it in lower case.
         */
        @JvmField
        val companion = this

        fun fromNullable(integer: Int?): IntEither = elvis(integer)

        /**
         * Null maps to a Failure with NullValueException.instance; zero and negatives stay
         * Success.
         */
        fun elvis(integer: Int?): IntEither = integer?.let {
            Success(it)
        } ?: Failure(NullValueException.instance)
    }
}
