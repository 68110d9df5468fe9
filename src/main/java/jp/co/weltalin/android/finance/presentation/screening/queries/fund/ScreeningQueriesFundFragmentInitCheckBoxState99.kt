/*
 * Returns a copy of the ScreeningSetting in which only the morningStarRating query's five flag is
 * replaced by the checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

internal object ScreeningQueriesFundFragmentInitCheckBoxState99 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override operator fun invoke(
        acc: ScreeningSetting,
        isChecked: Boolean
    ): ScreeningSetting {
        val queries = acc.screeningQueries
        val morningStarRating = queries.morningStarRating.copy(five = isChecked)
        val updatedQueries = queries.copy(morningStarRating = morningStarRating)
        // The query objects are rebuilt from the inside out, and nothing is stored here, so the
        // caller must use the returned setting.
        return acc.copy(screeningQueries = updatedQueries)
    }
}
