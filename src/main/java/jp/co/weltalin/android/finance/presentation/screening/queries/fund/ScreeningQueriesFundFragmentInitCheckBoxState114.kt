/*
 * Sets the fourTimes settlement-frequency flag from isChecked. It returns the ScreeningSetting
 * rebuilt through two levels of copy: screeningQueries first, then the setting itself.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// SettlementFrequency「4」
internal object ScreeningQueriesFundFragmentInitCheckBoxState114 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(
        value: ScreeningSetting,
        isChecked: Boolean
    ): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = screeningQueries.run {
                    // This copy belongs to screeningQueries, the receiver of the enclosing run
                    // block.
                    copy(
                        settlementFrequency = settlementFrequency.copy(
                            fourTimes = isChecked
                        )
                    )
                }
            )
        }
    }
}
