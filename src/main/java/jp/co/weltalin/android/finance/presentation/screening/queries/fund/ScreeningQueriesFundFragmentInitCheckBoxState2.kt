/*
 * Sets the domestic-stock largeValue flag to isChecked and returns the ScreeningSetting rebuilt
 * outward through fundCategory and screeningQueries.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// FundCategory.DomesticStock.LargeValue
internal object ScreeningQueriesFundFragmentInitCheckBoxState2 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * As a function object it fits any (ScreeningSetting, Boolean) -> ScreeningSetting slot. For
     * instance, calling it with true makes largeValue true while naming no other domestic-stock
     * flag.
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
                                domesticStock = domesticStock.copy(
                                    largeValue = isChecked
                                )
                            )
                        }
                    )
                }
            )
        }
    }
}
