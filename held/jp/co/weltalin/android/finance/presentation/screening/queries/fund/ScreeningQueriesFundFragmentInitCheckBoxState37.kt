/*
 * Returns a new screening setting in which only the foreign bond emergingEurope flag follows the
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Each level is copied rather than assigned, so the result is returned and not written into the
 * argument. For example, false clears only emergingEurope.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState37 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignBond = screeningSetting.screeningQueries.fundCategory.foreignBond.copy(
                    emergingEurope = isChecked,
                ),
            ),
        ),
    )
})
