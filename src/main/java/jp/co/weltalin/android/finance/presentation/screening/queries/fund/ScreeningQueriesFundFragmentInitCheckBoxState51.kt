/*
 * Returns a copy of a screening setting with the balance target-year above2021below2030 flag set
 * to the given checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * 目標年の above2021below2030 を指定の状態にする
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState51 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, checked: Boolean): ScreeningSetting {
        // Copies five levels deep, down to targetYear, so below2020, above2031 and the balance
        // flags keep their values; e.g. checked = false with all flags true leaves only
        // above2021below2030 false.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    balance = value.screeningQueries.fundCategory.balance.copy(
                        targetYear = value.screeningQueries.fundCategory.balance.targetYear.copy(
                            above2021below2030 = checked
                        )
                    )
                )
            )
        )
    }
}
