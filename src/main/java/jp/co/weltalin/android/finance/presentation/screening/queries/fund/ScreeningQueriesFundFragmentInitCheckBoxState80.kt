/*
 * Turns a setting and a checkbox state into a new setting whose totalReturn3Y.above20 flag equals
 * that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 3年トータルリターン
 */
object ScreeningQueriesFundFragmentInitCheckBoxState80 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * The copy calls name only one property at each level, so every other query keeps its current
     * value.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                totalReturn3Y = queries.totalReturn3Y.copy(
                    above20 = isChecked
                )
            )
        )
    }
}
