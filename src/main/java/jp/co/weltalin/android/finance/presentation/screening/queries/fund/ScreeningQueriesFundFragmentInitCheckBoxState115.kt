/*
 * Applies isChecked to the sixTimes settlement-frequency flag only, rebuilding screeningQueries
 * and the enclosing ScreeningSetting. No other frequency flag is named in the call.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// SettlementFrequency「6」
internal object ScreeningQueriesFundFragmentInitCheckBoxState115 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * For example, isChecked true leaves sixTimes true even if it already was, and false leaves it
     * false.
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
                            sixTimes = isChecked
                        )
                    )
                }
            )
        }
    }
}
