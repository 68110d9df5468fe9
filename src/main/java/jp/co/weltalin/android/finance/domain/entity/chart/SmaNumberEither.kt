/*
 * Outcome of building a SmaNumber: either the valid value or the exception.
 */
package jp.co.weltalin.android.finance.domain.entity.chart

sealed class SmaNumberEither {
    data class Success(val smaNumber: SmaNumber) : SmaNumberEither()
    data class Failure(val exception: Exception) : SmaNumberEither()
}
