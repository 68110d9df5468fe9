/*
 * Turns a setting and a checkbox state into a new setting whose totalReturn3Y.above10below20 flag
 * equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 3年トータルリターン
 */
object ScreeningQueriesFundFragmentInitCheckBoxState82 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * The settings are rebuilt from the outside in: value, then screeningQueries, then
     * totalReturn3Y, and only the innermost copy changes a flag.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                totalReturn3Y = queries.totalReturn3Y.copy(
                    above10below20 = isChecked
                )
            )
        )
    }
}
