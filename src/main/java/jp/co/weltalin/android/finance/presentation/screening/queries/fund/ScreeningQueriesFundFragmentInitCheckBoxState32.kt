/*
 * Returns a new screening setting in which only the foreign bond northAmerica flag follows the
 * checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Four nested copy calls rebuild the path down to foreignBond. For example, true sets northAmerica
 * while all other flags at every level keep their input values.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState32 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignBond = screeningSetting.screeningQueries.fundCategory.foreignBond.copy(
                    northAmerica = isChecked,
                ),
            ),
        ),
    )
})
