/*
 * Sets the inflationLinked flag under the domestic-bond category to isChecked. The change passes
 * up three copy levels to the top-level ScreeningSetting that is returned.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// FundCategory.DomesticBond.InflationLinked
internal object ScreeningQueriesFundFragmentInitCheckBoxState14 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * Each unqualified copy resolves to the innermost run receiver. Moving a copy call into a
     * different run block would therefore rebuild a different level.
     */
    override fun invoke(
        value: ScreeningSetting,
        isChecked: Boolean
    ): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = screeningQueries.run {
                    copy(
                        fundCategory = fundCategory.run {
                            copy(
                                domesticBond = domesticBond.copy(
                                    inflationLinked = isChecked
                                )
                            )
                        }
                    )
                }
            )
        }
    }
}
