/*
 * Returns a new screening setting in which only the foreign bond emergingAsia flag follows the
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * The copy chain passes through screeningQueries, fundCategory and foreignBond. For example, true
 * sets emergingAsia and leaves every sibling flag as given.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState36 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignBond = screeningSetting.screeningQueries.fundCategory.foreignBond.copy(
                    emergingAsia = isChecked,
                ),
            ),
        ),
    )
})
