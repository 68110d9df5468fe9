/*
 * Turns a setting and a checkbox state into a new setting whose standardDeviation.above0below1
 * flag equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 標準偏差
 */
object ScreeningQueriesFundFragmentInitCheckBoxState85 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * Only standardDeviation is replaced inside screeningQueries; the other query groups, such as
     * totalReturn3Y and sharpeRatio, pass through unchanged.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                standardDeviation = queries.standardDeviation.copy(
                    above0below1 = isChecked
                )
            )
        )
    }
}
