/*
 * Returns a copy of the ScreeningSetting in which only the risk-measure query's three flag is
 * replaced by the checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

internal object ScreeningQueriesFundFragmentInitCheckBoxState96 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override operator fun invoke(
        acc: ScreeningSetting,
        isChecked: Boolean
    ): ScreeningSetting {
        val queries = acc.screeningQueries
        val riskMeasure = queries.riskMeasure.copy(three = isChecked)
        val updatedQueries = queries.copy(riskMeasure = riskMeasure)
        // The query objects are rebuilt from the inside out, and nothing is stored here, so the
        // caller must use the returned setting.
        return acc.copy(screeningQueries = updatedQueries)
    }
}
