/*
 * Returns a copy of a screening setting with the domestic stock mediumValue flag set to the given
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 国内株式の mediumValue を指定の状態にする
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState5 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, checked: Boolean): ScreeningSetting {
        // Each level down to domesticStock is rebuilt with copy, so the other fields of
        // domesticStock and every other category keep their values.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    domesticStock = value.screeningQueries.fundCategory.domesticStock.copy(
                        mediumValue = checked
                    )
                )
            )
        )
    }
}
