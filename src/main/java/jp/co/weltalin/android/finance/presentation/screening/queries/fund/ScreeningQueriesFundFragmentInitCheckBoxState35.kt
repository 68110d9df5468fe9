/*
 * Returns a new screening setting in which only the foreign bond emergingUnitaryState flag follows
 * the checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Only the innermost copy names a field. For example, true sets emergingUnitaryState while the
 * other emerging-region flags keep whatever values the input held.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState35 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignBond = screeningSetting.screeningQueries.fundCategory.foreignBond.copy(
                    emergingUnitaryState = isChecked,
                ),
            ),
        ),
    )
})
