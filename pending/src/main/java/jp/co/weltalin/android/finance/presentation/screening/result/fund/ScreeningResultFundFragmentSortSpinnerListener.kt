/*
 * Reacts to a sort pulldown choice in a fixed order: it logs the click, applies and saves the sort
 * type mapped to the chosen position, reloads the presenter, re-registers the endless-scroll
 * listener and refreshes the fragment.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

import android.view.View
import android.widget.AdapterView
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import java.io.Serializable

internal class ScreeningResultFundFragmentSortSpinnerListener(
    private val fragment: ScreeningResultFundFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.sendClickLog(
            titleFrom = "-sortPulldown-android",
            action = ClickLog.Action.PULLDOWN(position)
        )
        // Each key whose index equals the position is set in turn; if none matches, the
        // presenter's sort type is left unchanged but the reload still happens.
        fragment.sortTypeIndices.filterValues {
            it == position
        }.forEach {
            fragment.presenter.setSortType(it.key)
            // Without an arguments bundle the key still reaches the presenter but is not stored.
            fragment.arguments?.putSerializable(
                "screening_fund_sort_type",
                it.key as Serializable
            ) ?: return@forEach
        }
        fragment.presenter.reload()
        fragment.customLogSenderHeader.logClick(
            "",
            "scr_menu",
            "order",
            "0"
        )
        fragment.binding.recyclerView.apply {
            // 新規にスクロールリスナーを登録する前に一度クリア
            clearOnScrollListeners()
            addOnScrollListener(fragment.recyclerViewEndlessScrollListener)
        }
        fragment.refresh()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
