/*
 * Applies isChecked to the domestic-bond convertible flag and returns the ScreeningSetting rebuilt
 * around it through fundCategory and screeningQueries.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// FundCategory.DomesticBond.Convertible
internal object ScreeningQueriesFundFragmentInitCheckBoxState15 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(
        value: ScreeningSetting,
        isChecked: Boolean
    ): ScreeningSetting {
        // value.run makes the setting the implicit receiver, so the outer copy and
        // screeningQueries below refer to it. With isChecked false, convertible ends false
        // regardless of its prior value.
        return value.run {
            copy(
                screeningQueries = screeningQueries.run {
                    copy(
                        fundCategory = fundCategory.run {
                            copy(
                                domesticBond = domesticBond.copy(
                                    convertible = isChecked
                                )
                            )
                        }
                    )
                }
            )
        }
    }
}
