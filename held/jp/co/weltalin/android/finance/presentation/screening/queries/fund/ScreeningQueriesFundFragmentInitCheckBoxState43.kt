/*
 * Returns a new screening setting in which only the foreign REIT europe flag follows the checkbox
 * state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * Unlike the object that builds a whole new ForeignReit, this copies the existing one. For
 * example, false clears europe and keeps globalExcludeJapan unchanged.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState43 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignReit = screeningSetting.screeningQueries.fundCategory.foreignReit.copy(
                    europe = isChecked,
                ),
            ),
        ),
    )
})
