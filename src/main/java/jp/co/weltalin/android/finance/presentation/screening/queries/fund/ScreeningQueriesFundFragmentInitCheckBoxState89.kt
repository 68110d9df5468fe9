/*
 * Turns a setting and a checkbox state into a new setting whose standardDeviation.above20 flag
 * equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 標準偏差
 */
object ScreeningQueriesFundFragmentInitCheckBoxState89 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * Checking this flag does not clear any other standardDeviation flag, so several ranges can be
     * selected together.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                standardDeviation = queries.standardDeviation.copy(
                    above20 = isChecked
                )
            )
        )
    }
}
