/*
 * Carries a Boolean result or the exception explaining its absence.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class BooleanEither {

    data class Success(val value: Boolean) : BooleanEither()
    data class Failure(val exception: Exception) : BooleanEither()

    companion object {

        /**
         * Either true or false becomes Success; null becomes Failure(NullValueException).
         */
        fun fromNullable(value: Boolean?) = value?.let { Success(it) }
            ?: Failure(NullValueException)

    }
}
