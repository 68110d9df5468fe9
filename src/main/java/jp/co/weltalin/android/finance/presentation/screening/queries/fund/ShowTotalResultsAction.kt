/*
 * Shows the screening result count as the add button's label.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.R

/**
 * スクリーニングの件数を表示するアクション
 *
 * @param fragment 画面
 */
internal class ShowTotalResultsAction(
    private val fragment: ScreeningQueriesFundFragment,
) : (ScreeningTotalResultsViewData) -> Unit {

    /**
     * @see ShowTotalResultsAction
     */
    override fun invoke(resultsCount: ScreeningTotalResultsViewData) {
        // Reading results.value triggers the lazy read of entity.value on first use; a count of
        // 12, for example, fills the format string's slot with 12.
        this.fragment.binding.addButton.text = this.fragment.getString(R.string.screening_search_results_format, resultsCount.results.value)
    }
}
