/*
 * Returns a new screening setting whose whole foreign REIT group matches one checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.ForeignReit

/**
 * It builds a fresh ForeignReit instead of copying the input's group, so the previous REIT flags
 * are all discarded. For example, false yields three false flags however they started. Because the
 * constructor is called with three positional arguments, it must be changed if ForeignReit's
 * parameter list changes.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState41 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                // Sets every foreign REIT flag to the same checked state.
                foreignReit = ForeignReit(isChecked, isChecked, isChecked),
            ),
        ),
    )
})
