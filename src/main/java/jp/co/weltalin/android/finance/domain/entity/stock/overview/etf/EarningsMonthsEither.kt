/*
 * Holds month data either as a list of DateEither values or as a captured exception, so readers
 * must handle both subclasses.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.overview.etf

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

sealed class EarningsMonthsEither {
    data class Success(val values: List<DateEither>) : EarningsMonthsEither()
    data class Failure(val exception: Exception) : EarningsMonthsEither()
}
