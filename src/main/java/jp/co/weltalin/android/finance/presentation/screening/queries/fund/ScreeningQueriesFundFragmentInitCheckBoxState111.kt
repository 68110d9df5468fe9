/*
 * Sets only the twelveTimes settlement-frequency flag to isChecked. It rebuilds screeningQueries
 * and the ScreeningSetting through copy, leaving every other argument to copy's defaults.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// SettlementFrequency「12」
internal object ScreeningQueriesFundFragmentInitCheckBoxState111 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(
        value: ScreeningSetting,
        isChecked: Boolean
    ): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = screeningQueries.run {
                    // Unqualified copy here resolves to the innermost run receiver,
                    // screeningQueries.
                    copy(
                        settlementFrequency = settlementFrequency.copy(
                            twelveTimes = isChecked
                        )
                    )
                }
            )
        }
    }
}
