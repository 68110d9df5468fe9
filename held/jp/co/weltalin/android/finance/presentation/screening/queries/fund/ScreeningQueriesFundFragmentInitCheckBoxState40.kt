/*
 * Returns a new screening setting in which only the foreign bond longTerm flag follows the
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Only longTerm is named in the innermost copy. Its shortTerm counterpart is set by a separate
 * object, so checking one leaves the other as it was.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState40 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignBond = screeningSetting.screeningQueries.fundCategory.foreignBond.copy(
                    longTerm = isChecked,
                ),
            ),
        ),
    )
})
