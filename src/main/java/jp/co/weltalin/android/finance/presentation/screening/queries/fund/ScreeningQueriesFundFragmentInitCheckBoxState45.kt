/*
 * Returns a copy of a screening setting with every balance flag and all three target-year flags
 * set to one checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.TargetYear

/**
 * バランスの項目と目標年の項目をすべて指定の状態にする
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState45 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, checked: Boolean): ScreeningSetting {
        // The four balance flags are copied in, but targetYear is built fresh from the three flags
        // rather than copied, so checked = true makes below2020, above2021below2030 and above2031
        // all true regardless of their previous values; fields outside balance keep theirs.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    balance = value.screeningQueries.fundCategory.balance.copy(
                        balance = checked,
                        stability = checked,
                        growth = checked,
                        stableGrowth = checked,
                        targetYear = TargetYear(
                            below2020 = checked,
                            above2021below2030 = checked,
                            above2031 = checked
                        )
                    )
                )
            )
        )
    }
}
