/*
 * Sets every foreign-stock flag named in the inner copy to the single isChecked value. It then
 * returns a ScreeningSetting rebuilt level by level through fundCategory and screeningQueries. The
 * object is itself a function of a setting and a flag, so callers invoke it directly.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

// FundCategory.ForeignStock(すべてチェック)
internal object ScreeningQueriesFundFragmentInitCheckBoxState17 :
    (ScreeningSetting, Boolean) -> ScreeningSetting {
    /**
     * Eleven flags receive the same value, so with isChecked false each of them ends false,
     * whatever mix they held before. Calling again with the same flag gives the same flags.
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
                                    allTheirInvestment = isChecked,
                                    longTermGrowth = isChecked,
                                    valueOrientation = isChecked,
                                    highDividend = isChecked,
                                    favorite = isChecked,
                                    japan = isChecked,
                                    emergine = isChecked,
                                    developed = isChecked,
                                    globalExcludeJapan = isChecked,
                                    globalIncludeJapan = isChecked,
                                    emergingLocalCurrency = isChecked
                                )
                            )
                        }
                    )
                }
            )
        }
    }
}
