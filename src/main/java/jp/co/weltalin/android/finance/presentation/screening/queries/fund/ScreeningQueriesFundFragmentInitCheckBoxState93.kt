/*
 * Turns a setting and a checkbox state into a new setting whose sharpeRatio.above2 flag equals
 * that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * シャープレシオ
 */
object ScreeningQueriesFundFragmentInitCheckBoxState93 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * The other sharpeRatio flags keep their values, so checking this one adds to the current
     * selection rather than replacing it.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                sharpeRatio = queries.sharpeRatio.copy(
                    above2 = isChecked
                )
            )
        )
    }
}
