/*
 * Returns a copy of a screening setting with the foreign REIT specificArea flag set to the given
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 海外REITの specificArea を指定の状態にする
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState44 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, checked: Boolean): ScreeningSetting {
        // Each level down to foreignReit is rebuilt with copy, so only specificArea changes and
        // the passed-in setting stays as it was.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    foreignReit = value.screeningQueries.fundCategory.foreignReit.copy(
                        specificArea = checked
                    )
                )
            )
        )
    }
}
