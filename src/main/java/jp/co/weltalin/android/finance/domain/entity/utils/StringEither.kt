package jp.co.weltalin.android.finance.domain.entity.utils

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class StringEither {

    data class Success(val value: String) : StringEither()
    data class Failure(val exception: Exception) : StringEither()

    companion object {
        /**
         * Only null fails; an empty string is still a Success, unlike StringEmptyEither.
         */
        fun elvis(string: String?): StringEither = string?.let {
            Success(it)
        } ?: Failure(NullValueException.instance)
    }
}
