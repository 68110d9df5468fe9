/*
 * Turns a setting and a checkbox state into a new setting whose sharpeRatio.above1below2 flag
 * equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * シャープレシオ
 */
object ScreeningQueriesFundFragmentInitCheckBoxState92 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * Calling this twice with the same isChecked gives the same result, because the flag is
     * assigned, not inverted.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                sharpeRatio = queries.sharpeRatio.copy(
                    above1below2 = isChecked
                )
            )
        )
    }
}
