/*
 * Returns a copy of a ScreeningSetting in which the investment-region emerging-country choice is
 * set to flag.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion.EmergingCountry

object ScreeningQueriesFundFragmentInitCheckBoxState68 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * The outer levels are copied, but emergingCountry is replaced by a new EmergingCountry(flag)
     * instead of being copied from the old value.
     */
    override fun invoke(value: ScreeningSetting, flag: Boolean) = value.copy(
        screeningQueries = value.screeningQueries.copy(
            investmentRegion = value.screeningQueries.investmentRegion.copy(
                emergingCountry = EmergingCountry(flag)
            )
        )
    )
}
