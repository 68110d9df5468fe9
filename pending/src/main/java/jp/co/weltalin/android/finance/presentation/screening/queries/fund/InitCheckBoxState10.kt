/*
 * Produces a copy of a fund screening setting in which only the domestic stock balanced-type flag
 * follows the given checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object InitCheckBoxState10 :
    Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        // Each enclosing level is copied, so the setting passed in stays unchanged.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    domesticStock = value.screeningQueries.fundCategory.domesticStock.copy(balancedType = isChecked)
                )
            )
        )
    }

}
