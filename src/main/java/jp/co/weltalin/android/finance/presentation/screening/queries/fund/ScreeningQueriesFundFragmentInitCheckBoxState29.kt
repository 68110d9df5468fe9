/*
 * Returns a screening setting copy whose foreign bond fields all take one checkbox state, which
 * suits a select-all toggle; other categories keep their values.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * The eleven arguments are positional, so they fill foreignBond's first eleven constructor
 * parameters in declaration order. Adding, removing or reordering those parameters changes which
 * fields receive isChecked.
 */
object ScreeningQueriesFundFragmentInitCheckBoxState29 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    // Sets every foreign bond flag to the same checked state.
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting = value.copy(
            screeningQueries = value.screeningQueries.copy(
                    fundCategory = value.screeningQueries.fundCategory.copy(
                            foreignBond = value.screeningQueries.fundCategory.foreignBond.copy(
                                    isChecked, isChecked, isChecked, isChecked, isChecked, isChecked, isChecked,
                                    isChecked, isChecked, isChecked, isChecked
                            )
                    )
            )
    )
}
