/*
 * Returns a copy of a ScreeningSetting in which operationStyle.balance is set to flag.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object ScreeningQueriesFundFragmentInitCheckBoxState73 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * Only operationStyle is copied below screeningQueries, so index, bullBear and any other style
     * flags carry over.
     */
    override fun invoke(value: ScreeningSetting, flag: Boolean) = value.copy(
        screeningQueries = value.screeningQueries.copy(
            operationStyle = value.screeningQueries.operationStyle.copy(
                balance = flag
            )
        )
    )
}
