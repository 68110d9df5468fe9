package jp.co.weltalin.android.finance.domain.entity.utils

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class IntEither {

    data class Success(val value: Int) : IntEither()
    data class Failure(val exception: Exception) : IntEither()

    companion object {
        /**
         * Null maps to a Failure with NullValueException.instance; zero and negatives stay
         * Success.
         */
        fun elvis(integer: Int?): IntEither = integer?.let {
            Success(it)
        } ?: Failure(NullValueException.instance)
    }
}
