/*
 * Holds a Long Success or an Exception Failure, with no factory functions.
 */
package jp.co.weltalin.android.finance.domain.entity.utils

sealed class LongEither {

    data class Success(val value: Long) : LongEither()
    data class Failure(val exception: Exception) : LongEither()

    companion object
}
