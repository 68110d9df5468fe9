/*
 * Sets the domesticReit category's single value flag to isChecked, rebuilding fundCategory,
 * screeningQueries and the ScreeningSetting in turn.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// FundCategory.DomesticReit
internal object ScreeningQueriesFundFragmentInitCheckBoxState16 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(
        value: ScreeningSetting,
        isChecked: Boolean
    ): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = screeningQueries.run {
                    copy(
                        fundCategory = fundCategory.run {
                            // The named argument value here is domesticReit's field, not the
                            // invoke parameter also called value. isChecked is what is written
                            // into it.
                            copy(
                                domesticReit = domesticReit.copy(
                                    value = isChecked
                                )
                            )
                        }
                    )
                }
            )
        }
    }
}
