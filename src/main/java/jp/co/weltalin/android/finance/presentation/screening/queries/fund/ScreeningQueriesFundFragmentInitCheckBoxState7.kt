/*
 * Returns a copy of a ScreeningSetting in which the domestic-stock mediumBlend flag under
 * fundCategory is set to flag.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object ScreeningQueriesFundFragmentInitCheckBoxState7 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * Four nested copy calls rebuild each level down to domesticStock, so the other categories and
     * flags keep their values.
     */
    override fun invoke(value: ScreeningSetting, flag: Boolean) = value.copy(
        screeningQueries = value.screeningQueries.copy(
            fundCategory = value.screeningQueries.fundCategory.copy(
                domesticStock = value.screeningQueries.fundCategory.domesticStock.copy(
                    mediumBlend = flag
                )
            )
        )
    )
}
