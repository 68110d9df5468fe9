/*
 * Turns a setting and a checkbox state into a new setting whose standardDeviation.above1below5
 * flag equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 標準偏差
 */
object ScreeningQueriesFundFragmentInitCheckBoxState86 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * isChecked is written directly, so passing false for an already cleared flag returns a
     * setting equal to the input.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                standardDeviation = queries.standardDeviation.copy(
                    above1below5 = isChecked
                )
            )
        )
    }
}
