/*
 * Writes isChecked into the domestic-bond shortTerm flag. It returns a ScreeningSetting rebuilt
 * from the innermost copy outward through fundCategory and screeningQueries.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// FundCategory.DomesticBond.ShortTerm
internal object ScreeningQueriesFundFragmentInitCheckBoxState13 :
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
                            // Only domesticBond is passed here, so other categories under
                            // fundCategory are not named. shortTerm becomes true or false exactly
                            // as isChecked.
                            copy(
                                domesticBond = domesticBond.copy(
                                    shortTerm = isChecked
                                )
                            )
                        }
                    )
                }
            )
        }
    }
}
