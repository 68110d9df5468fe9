/*
 * Returns a copy of a fund screening setting with the first nine domestic stock flags set to the
 * checkbox state, while other queries keep their values.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object InitCheckBoxState1 :
    Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    /**
     * Arguments bind by position, so adding or reordering domesticStock constructor parameters
     * changes which flags receive the state.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        // Sets every domestic stock category to the same checked state
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    domesticStock = value.screeningQueries.fundCategory.domesticStock.copy(
                        isChecked, isChecked, isChecked, isChecked, isChecked,
                        isChecked, isChecked, isChecked, isChecked
                    )
                )
            )
        )
    }

}
