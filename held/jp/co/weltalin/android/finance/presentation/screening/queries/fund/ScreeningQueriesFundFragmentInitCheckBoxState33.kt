/*
 * Returns a new screening setting in which only the foreign bond latinAmerica flag follows the
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Invoking it rebuilds each nested level with copy. For example, passing false clears latinAmerica
 * while the other foreignBond flags keep their input values.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState33 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignBond = screeningSetting.screeningQueries.fundCategory.foreignBond.copy(
                    latinAmerica = isChecked,
                ),
            ),
        ),
    )
})
