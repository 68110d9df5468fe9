/*
 * Turns a setting and a checkbox state into a new setting whose sharpeRatio.below0 flag equals
 * that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * シャープレシオ
 */
object ScreeningQueriesFundFragmentInitCheckBoxState90 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * isChecked is assigned, not toggled, so false clears the flag; the other sharpeRatio flags
     * are left unchanged.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                sharpeRatio = queries.sharpeRatio.copy(
                    below0 = isChecked
                )
            )
        )
    }
}
