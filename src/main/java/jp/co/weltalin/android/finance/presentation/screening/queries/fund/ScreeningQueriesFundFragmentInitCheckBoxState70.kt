/*
 * Returns a copy of a ScreeningSetting in which the investment-region Oceania choice is set to
 * flag.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion.Oceania

object ScreeningQueriesFundFragmentInitCheckBoxState70 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * The outer levels are copied, but oceania is replaced by a new Oceania(flag) instead of being
     * copied from the old value.
     */
    override fun invoke(value: ScreeningSetting, flag: Boolean) = value.copy(
        screeningQueries = value.screeningQueries.copy(
            investmentRegion = value.screeningQueries.investmentRegion.copy(
                oceania = Oceania(flag)
            )
        )
    )
}
