/*
 * Connects the endless-scroll base class to the fund screening results. Each page number the base
 * class reports is requested through the fragment's presenter, and a page that loads reaches the
 * list's adapter. A page that fails to load changes nothing.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter

/**
 * Loads the next result page when the list nears its end and appends it to the shown adapter.
 */
class ScrollLoadMoreListener(
    private val fragment: ScreeningResultFundFragment,
    layoutManager: RecyclerView.LayoutManager?
) : RecyclerViewEndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int) {
        (fragment.presenter as ScreeningResultFundPresenter).load(
            page,
            onSuccess = { _, viewDataList ->
                (fragment.binding.list.adapter as? ScreeningResultFundAdapter)?.run {
                    // Rows are wrapped as ScreeningResult contents and handed to setItems, and
                    // then the whole list redraws. If the list holds some other adapter type, the
                    // page is dropped.
                    setItems(viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) })
                    notifyDataSetChanged()
                }
            },
            onFailure = {}
        )
    }
}
