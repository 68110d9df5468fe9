/*
 * Loads further disclosure pages as the list nears its end. The page number from the base listener
 * is passed to the fragment's presenter, together with a stock Code built from initCode and the
 * fragment's disclosureViewDateTime.
 */
package jp.co.weltalin.android.finance.presentation.stockdetail.disclosure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener

/**
 * The layout manager must be a LinearLayoutManager; null or another type fails the cast at
 * construction.
 */
class StockDetailDisclosureScrollListener(
    private val fragment: StockDetailDisclosureFragment,
    layoutManager: RecyclerView.LayoutManager?
) : RecyclerViewEndlessScrollListener(layoutManager as LinearLayoutManager) {
    /**
     * Throws if the fragment's presenter is not a StockDetailDisclosurePresenter.
     */
    override fun onLoadMore(page: Int) {
        (fragment.presenter as StockDetailDisclosurePresenter)
            .load(
                code = Code.Stock(fragment.initCode),
                page = Page(page),
                time = fragment.disclosureViewDateTime
            )
    }
}
