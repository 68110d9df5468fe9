/*
 * Returns a new screening setting in which only the foreign REIT globalExcludeJapan flag follows
 * the checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * It copies the existing foreignReit and changes only one field. For example, true sets
 * globalExcludeJapan while europe keeps its input value.
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState42 : Function2<
    ScreeningSetting,
    Boolean,
    ScreeningSetting,
    > by ({ screeningSetting, isChecked ->
    screeningSetting.copy(
        screeningQueries = screeningSetting.screeningQueries.copy(
            fundCategory = screeningSetting.screeningQueries.fundCategory.copy(
                foreignReit = screeningSetting.screeningQueries.fundCategory.foreignReit.copy(
                    globalExcludeJapan = isChecked,
                ),
            ),
        ),
    )
})
