/*
 * Holds an Int or the exception in its place, and fromInteger maps a non-null Int to Success and
 * null to a Failure carrying NullValueException.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException

sealed class IntEither {
    data class Success(val value: Int) : IntEither()
    data class Failure(val exception: Exception) : IntEither()

    companion object {
        fun fromInteger(integer: Int?): IntEither {
            return integer?.let {
                Success(it)
            } ?: Failure(NullValueException)
        }
    }
}
