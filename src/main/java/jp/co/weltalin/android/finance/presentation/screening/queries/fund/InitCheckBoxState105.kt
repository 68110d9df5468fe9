/*
 * Yields a copy of a fund screening setting with the Fund of the Year grand-award flag set to the
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * The object has no fields, so one instance can be shared and called as
 * InitCheckBoxState105(setting, false) to clear the flag.
 */
object InitCheckBoxState105 :
    Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        // Only award.fundOfTheYear.grandAward changes; copying every enclosing level leaves the
        // passed-in setting itself unmodified.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                award = value.screeningQueries.award.copy(
                    fundOfTheYear = value.screeningQueries.award.fundOfTheYear.copy(grandAward = isChecked)
                )
            )
        )
    }
}
