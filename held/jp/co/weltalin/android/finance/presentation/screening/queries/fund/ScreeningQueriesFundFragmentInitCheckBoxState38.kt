/*
 * Returns a new screening setting in which only the foreign bond emergingLatinAmerica flag follows
 * the checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * It is invoked with the current setting and a checked value. For example, true sets
 * emergingLatinAmerica and passes the other foreignBond fields through copy unchanged.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState38 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignBond = screeningSetting.screeningQueries.fundCategory.foreignBond.copy(
                    emergingLatinAmerica = isChecked,
                ),
            ),
        ),
    )
})
