/*
 * Returns a screening setting copy whose foreign stock isAll flag equals the checkbox state; all
 * other values are carried over unchanged.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object ScreeningQueriesFundFragmentInitCheckBoxState25 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * Each enclosing level is copied in turn so the new foreignStock actually reaches the returned
     * setting.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting = value.copy(
            screeningQueries = value.screeningQueries.copy(
                    fundCategory = value.screeningQueries.fundCategory.copy(
                            foreignStock = value.screeningQueries.fundCategory.foreignStock.copy(isAll = isChecked)
                    )
            )
    )
}
