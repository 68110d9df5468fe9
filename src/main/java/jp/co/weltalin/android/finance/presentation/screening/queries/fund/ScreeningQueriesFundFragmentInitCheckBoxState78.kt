/*
 * Returns a copy of a ScreeningSetting in which the totalReturn1Y aboveMinus20below0 band is set
 * to flag.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object ScreeningQueriesFundFragmentInitCheckBoxState78 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * Only this band changes; the other totalReturn1Y bands are carried over unchanged by copy.
     */
    override fun invoke(value: ScreeningSetting, flag: Boolean) = value.copy(
        screeningQueries = value.screeningQueries.copy(
            totalReturn1Y = value.screeningQueries.totalReturn1Y.copy(
                aboveMinus20below0 = flag
            )
        )
    )
}
