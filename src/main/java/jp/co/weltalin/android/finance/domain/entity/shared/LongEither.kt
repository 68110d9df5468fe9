/*
 * Holds either a Long value or the exception in its place.
 */
package jp.co.weltalin.android.finance.domain.entity.shared

sealed class LongEither {
    data class Success(val value: Long) : LongEither()
    data class Failure(val exception: Exception) : LongEither()

    companion object
}
