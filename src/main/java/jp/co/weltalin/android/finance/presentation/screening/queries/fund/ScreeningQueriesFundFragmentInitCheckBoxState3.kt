package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Rebuilds each enclosing level with copy so only domesticStock.largeValue changes; the
 * passed-in setting is left as it was.
 */
object ScreeningQueriesFundFragmentInitCheckBoxState3 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting = value.copy(
            screeningQueries = value.screeningQueries.copy(
                    fundCategory = value.screeningQueries.fundCategory.copy(
                            domesticStock = value.screeningQueries.fundCategory.domesticStock.copy(largeValue = isChecked)
                    )
            )
    )
}
