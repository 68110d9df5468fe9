/*
 * Returns a copy of a fund screening setting with the first four domestic bond flags set to the
 * checkbox state, while other queries keep their values.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object InitCheckBoxState11 :
    Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    /**
     * Copy arguments bind by position, so the parameter order of domesticBond decides which flags
     * change.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        // Sets every domestic bond category to the same checked state
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    domesticBond = value.screeningQueries.fundCategory.domesticBond.copy(isChecked, isChecked, isChecked, isChecked)
                )
            )
        )
    }

}
