/*
 * Sets the mediumLongTerm flag of the domestic-bond category to isChecked. It rebuilds
 * fundCategory, screeningQueries and the ScreeningSetting in turn so the change reaches the top
 * level. Three nested run blocks let each copy address the current level without naming it.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// FundCategory.DomesticBond.MediumLongTerm
internal object ScreeningQueriesFundFragmentInitCheckBoxState12 :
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
                            // Resolves to fundCategory.copy, the receiver of the innermost run
                            // block.
                            copy(
                                domesticBond = domesticBond.copy(
                                    mediumLongTerm = isChecked
                                )
                            )
                        }
                    )
                }
            )
        }
    }
}
