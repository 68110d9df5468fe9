/*
 * Starts loading the next ranking page, with the loading state shown first, when the inherited
 * endless-scroll logic calls onLoadMore.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener

class StockIncentiveEndlessScrollListener(
    private val fragment: RankingStockIncentiveFragment,
    layoutManager: RecyclerView.LayoutManager?
) : RecyclerViewEndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int) = with(fragment) {
        showLoading()
        // refresh = true makes the success callback keep the current rows and append this page's
        // rows.
        loadStockIncentive(page = Page(page), refresh = true)
    }
}
