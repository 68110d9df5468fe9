/*
 * Replaces just the twice settlement-frequency flag with isChecked, carrying the change up through
 * screeningQueries into a rebuilt ScreeningSetting.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// SettlementFrequency「2」
internal object ScreeningQueriesFundFragmentInitCheckBoxState113 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * The result depends only on the inputs, so repeating a call with the same flag yields the
     * same twice value.
     */
    override fun invoke(
        value: ScreeningSetting,
        isChecked: Boolean
    ): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = screeningQueries.run {
                    copy(
                        settlementFrequency = settlementFrequency.copy(
                            twice = isChecked
                        )
                    )
                }
            )
        }
    }
}
