/*
 * Returns a new screening setting in which only the foreign bond shortTerm flag follows the
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Only shortTerm is named in the innermost copy, so longTerm is left as given. For example, false
 * clears shortTerm and keeps longTerm true if it was true.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState39 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignBond = screeningSetting.screeningQueries.fundCategory.foreignBond.copy(
                    shortTerm = isChecked,
                ),
            ),
        ),
    )
})
