/*
 * Bundles fund screening queries, the displayed column and the sort order into one Serializable
 * value, with every field defaulting to empty queries, net-assets-balance display and descending
 * sort.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund

import java.io.Serializable

import jp.co.weltalin.android.finance.domain.entity.screening.fund.display.ScreeningDisplayContents
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.ScreeningQueries
import jp.co.weltalin.android.finance.domain.entity.screening.fund.sort.SortType

data class ScreeningSetting(
    val screeningQueries: ScreeningQueries = ScreeningQueries.EMPTY,
    val screeningDisplayContents: ScreeningDisplayContents = ScreeningDisplayContents.BasicInfoNetAssetsBalance,
    val sortType: SortType = SortType.DESC
) : Serializable {
    companion object {
        /**
         * A single shared instance built entirely from the constructor defaults.
         */
        val DEFAULT: ScreeningSetting = ScreeningSetting()
    }
}
