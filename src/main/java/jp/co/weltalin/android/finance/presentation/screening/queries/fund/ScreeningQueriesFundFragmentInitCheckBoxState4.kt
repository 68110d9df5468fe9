/*
 * Returns a new screening setting in which only the domestic stock largeGrowth flag follows the
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Unlike its neighbours, this copies fundCategory.domesticStock rather than foreignBond. For
 * example, true sets largeGrowth and keeps every other domestic stock flag as given.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState4 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                domesticStock = screeningSetting.screeningQueries.fundCategory.domesticStock.copy(
                    largeGrowth = isChecked,
                ),
            ),
        ),
    )
})
