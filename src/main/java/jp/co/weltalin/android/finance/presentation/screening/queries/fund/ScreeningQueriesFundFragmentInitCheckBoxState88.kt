/*
 * Turns a setting and a checkbox state into a new setting whose standardDeviation.above10below20
 * flag equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 標準偏差
 */
object ScreeningQueriesFundFragmentInitCheckBoxState88 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * The result is returned rather than stored here, so the caller must keep it for the change to
     * take effect.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                standardDeviation = queries.standardDeviation.copy(
                    above10below20 = isChecked
                )
            )
        )
    }
}
