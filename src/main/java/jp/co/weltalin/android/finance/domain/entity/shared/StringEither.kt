/*
 * Wraps a possibly null string as either a Success holding it or a Failure holding an exception,
 * built through of.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class StringEither {
    companion object {
        /**
         * A null input yields Failure(NullValueException); any non-null string, a zero-length one
         * included, yields Success.
         */
        fun of(value: String?): StringEither {
            return value?.let {
                Success(it)
            } ?: Failure(NullValueException)
        }
    }

    data class Success(val value: String) : StringEither()
    data class Failure(val exception: Exception) : StringEither()
}
