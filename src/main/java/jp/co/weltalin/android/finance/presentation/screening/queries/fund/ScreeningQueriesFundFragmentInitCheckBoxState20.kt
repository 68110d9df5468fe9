package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Only foreignStock.europe takes isChecked; the other foreign stock flags and categories keep
 * their values in the returned copy.
 */
object ScreeningQueriesFundFragmentInitCheckBoxState20 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting = value.copy(
            screeningQueries = value.screeningQueries.copy(
                    fundCategory = value.screeningQueries.fundCategory.copy(
                            foreignStock = value.screeningQueries.fundCategory.foreignStock.copy(europe = isChecked)
                    )
            )
    )
}
