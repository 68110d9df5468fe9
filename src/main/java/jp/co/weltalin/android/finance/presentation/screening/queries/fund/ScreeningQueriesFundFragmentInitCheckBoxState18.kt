/*
 * Sets only the globalExcludeJapan foreign-stock flag to isChecked and returns the rebuilt
 * ScreeningSetting. By contrast, ScreeningQueriesFundFragmentInitCheckBoxState17 sets the whole
 * foreign-stock group at once.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// FundCategory.ForeignStock.GlobalExcludeJapan
internal object ScreeningQueriesFundFragmentInitCheckBoxState18 :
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
                            // This copy acts on fundCategory, and because only foreignStock is
                            // passed, the other categories stay unnamed.
                            copy(
                                foreignStock = foreignStock.copy(
                                    globalExcludeJapan = isChecked
                                )
                            )
                        }
                    )
                }
            )
        }
    }
}
