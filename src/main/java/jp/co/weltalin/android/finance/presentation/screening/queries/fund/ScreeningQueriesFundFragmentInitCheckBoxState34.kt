/*
 * Returns a new screening setting in which only the foreign bond oceania flag follows the checkbox
 * state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * The lambda's first parameter is the current setting and the second is the checked value. For
 * example, false clears oceania and leaves the rest of foreignBond as given.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState34 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignBond = screeningSetting.screeningQueries.fundCategory.foreignBond.copy(
                    oceania = isChecked,
                ),
            ),
        ),
    )
})
