package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Only foreignBond.globalExcludeJapan takes isChecked; the other foreign bond flags and
 * categories keep their values in the returned copy.
 */
object ScreeningQueriesFundFragmentInitCheckBoxState30 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting = value.copy(
            screeningQueries = value.screeningQueries.copy(
                    fundCategory = value.screeningQueries.fundCategory.copy(
                            foreignBond = value.screeningQueries.fundCategory.foreignBond.copy(globalExcludeJapan = isChecked)
                    )
            )
    )
}
