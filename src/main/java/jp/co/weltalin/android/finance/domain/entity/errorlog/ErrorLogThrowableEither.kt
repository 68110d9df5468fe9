/*
 * Holds either one Throwable or the None singleton in place of a null.
 */
package jp.co.weltalin.android.finance.domain.entity.errorlog

sealed class ErrorLogThrowableEither {
    data class Value(val throwable: Throwable): ErrorLogThrowableEither()
    object None: ErrorLogThrowableEither()
}
