/*
 * Writes isChecked into the once settlement-frequency flag and returns the ScreeningSetting
 * rebuilt around it. True ticks the flag, false clears it, and no other flag is passed.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// SettlementFrequency「1」
internal object ScreeningQueriesFundFragmentInitCheckBoxState112 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(
        value: ScreeningSetting,
        isChecked: Boolean
    ): ScreeningSetting {
        // Inside run, copy and screeningQueries refer to value itself.
        return value.run {
            copy(
                screeningQueries = screeningQueries.run {
                    copy(
                        settlementFrequency = settlementFrequency.copy(
                            once = isChecked
                        )
                    )
                }
            )
        }
    }
}
