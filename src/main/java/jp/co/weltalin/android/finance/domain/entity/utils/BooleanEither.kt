package jp.co.weltalin.android.finance.domain.entity.utils

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class BooleanEither {

    data class Success(val value: Boolean) : BooleanEither()
    data class Failure(val exception: Exception) : BooleanEither()

    companion object {
        /**
         * The same as the companion itself, for callers that name it in lower case.
         */
        @JvmField
        val companion = this

        fun fromNullable(boolean: Boolean?): BooleanEither = elvis(boolean)

        /**
         * Null maps to a Failure holding NullValueException.instance; false stays a Success.
         */
        fun elvis(boolean: Boolean?): BooleanEither = boolean?.let {
            Success(it)
        } ?: Failure(NullValueException.instance)
    }
}
