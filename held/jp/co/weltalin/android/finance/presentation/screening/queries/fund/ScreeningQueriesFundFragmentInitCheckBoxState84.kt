/*
 * Turns a setting and a checkbox state into a new setting whose totalReturn3Y.belowMinus10 flag
 * equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 3年トータルリターン
 */
object ScreeningQueriesFundFragmentInitCheckBoxState84 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * isChecked is stored as given, so false clears the flag rather than toggling it; the other
     * totalReturn3Y flags keep their values.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                totalReturn3Y = queries.totalReturn3Y.copy(
                    belowMinus10 = isChecked
                )
            )
        )
    }
}
