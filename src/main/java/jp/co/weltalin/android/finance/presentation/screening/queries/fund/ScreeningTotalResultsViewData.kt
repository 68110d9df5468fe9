/*
 * Wraps the total-results entity for display on the screen.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.ScreeningTotalResults

data class ScreeningTotalResultsViewData(val entity: ScreeningTotalResults){

    /**
     * results holds a Lazy, not the value: entity.value is read on the first results.value access
     * and then cached.
     */
    val results = lazy {
        entity.value
    }
}
