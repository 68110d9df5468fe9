/*
 * Turns a setting and a checkbox state into a new setting whose standardDeviation.above5below10
 * flag equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 標準偏差
 */
object ScreeningQueriesFundFragmentInitCheckBoxState87 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * The copy calls name only one property at each level, so the other standardDeviation flags
     * keep their values.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                standardDeviation = queries.standardDeviation.copy(
                    above5below10 = isChecked
                )
            )
        )
    }
}
