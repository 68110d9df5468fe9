/*
 * Returns a copy of a ScreeningSetting in which the investment-region Europe choice is set to
 * flag.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.investmentRegion.Europe

object ScreeningQueriesFundFragmentInitCheckBoxState69 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * The outer levels are copied, but europe is replaced by a new Europe(flag) instead of being
     * copied from the old value.
     */
    override fun invoke(value: ScreeningSetting, flag: Boolean) = value.copy(
        screeningQueries = value.screeningQueries.copy(
            investmentRegion = value.screeningQueries.investmentRegion.copy(
                europe = Europe(flag)
            )
        )
    )
}
