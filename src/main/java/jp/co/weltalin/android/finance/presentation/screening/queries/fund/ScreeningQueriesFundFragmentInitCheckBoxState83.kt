/*
 * Turns a setting and a checkbox state into a new setting whose totalReturn3Y.belowMinus20 flag
 * equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 3年トータルリターン
 */
object ScreeningQueriesFundFragmentInitCheckBoxState83 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * Checking this box leaves any other checked totalReturn3Y flag set, so several return ranges
     * can be selected at once.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                totalReturn3Y = queries.totalReturn3Y.copy(
                    belowMinus20 = isChecked
                )
            )
        )
    }
}
