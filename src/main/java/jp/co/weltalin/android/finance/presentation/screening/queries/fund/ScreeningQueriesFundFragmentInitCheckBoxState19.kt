/*
 * Sets the globalIncludeJapan foreign-stock flag alone to isChecked and returns the
 * ScreeningSetting rebuilt through fundCategory and screeningQueries.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// FundCategory.ForeignStock.GlobalIncludeJapan
internal object ScreeningQueriesFundFragmentInitCheckBoxState19 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * ScreeningQueriesFundFragmentInitCheckBoxState17 also writes globalIncludeJapan, so whichever
     * of the two runs last on a setting decides this flag.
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
                                foreignStock = foreignStock.copy(
                                    globalIncludeJapan = isChecked
                                )
                            )
                        }
                    )
                }
            )
        }
    }
}
