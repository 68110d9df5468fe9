/*
 * Returns a copy of a screening setting with the balance category's stableGrowth flag set to the
 * given checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * バランスの income を指定の状態にする
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState49 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, checked: Boolean): ScreeningSetting {
        // Only stableGrowth changes; balance, stability, growth and targetYear are carried over by
        // copy, and the input is left unmodified.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    balance = value.screeningQueries.fundCategory.balance.copy(
                        stableGrowth = checked
                    )
                )
            )
        )
    }
}
