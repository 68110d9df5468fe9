/*
 * Returns a copy of a ScreeningSetting in which the totalReturn1Y above20 band is set to flag.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object ScreeningQueriesFundFragmentInitCheckBoxState75 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * Only above20 changes; the other totalReturn1Y bands keep their current values through copy.
     */
    override fun invoke(value: ScreeningSetting, flag: Boolean) = value.copy(
        screeningQueries = value.screeningQueries.copy(
            totalReturn1Y = value.screeningQueries.totalReturn1Y.copy(
                above20 = flag
            )
        )
    )
}
