/*
 * Turns a setting and a checkbox state into a new setting whose totalReturn3Y.above0below10 flag
 * equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 3年トータルリターン
 */
object ScreeningQueriesFundFragmentInitCheckBoxState81 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * Calling this twice with the same isChecked gives the same result, because the flag is
     * assigned, not inverted.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                totalReturn3Y = queries.totalReturn3Y.copy(
                    above0below10 = isChecked
                )
            )
        )
    }
}
