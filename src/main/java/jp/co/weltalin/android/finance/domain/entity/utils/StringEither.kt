package jp.co.weltalin.android.finance.domain.entity.utils

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class StringEither {

    data class Success(val value: String) : StringEither()
    data class Failure(val exception: Exception) : StringEither()

    companion object {
        /**
         * The same as the companion itself, for callers that name it in lower case.
         */
        @JvmField
        val companion = this

        fun fromNullable(string: String?): StringEither = elvis(string)

        /**
         * Only null fails; an empty string is still a Success, unlike StringEmptyEither.
         */
        fun elvis(string: String?): StringEither = string?.let {
            Success(it)
        } ?: Failure(NullValueException.instance)
    }
}
