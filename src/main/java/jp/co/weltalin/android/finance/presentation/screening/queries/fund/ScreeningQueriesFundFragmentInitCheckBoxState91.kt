/*
 * Turns a setting and a checkbox state into a new setting whose sharpeRatio.above0below1 flag
 * equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * シャープレシオ
 */
object ScreeningQueriesFundFragmentInitCheckBoxState91 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * Only sharpeRatio is replaced inside screeningQueries, and only this flag is changed inside
     * sharpeRatio.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
                sharpeRatio = queries.sharpeRatio.copy(
                    above0below1 = isChecked
                )
            )
        )
    }
}
