/*
 * Turns endless-scroll page requests into news loads for the portfolio news fragment. It reads the
 * fragment's screen state, presenter and portfolio codes directly, and requests nothing once the
 * fragment reports EMPTY or COMPLETED.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.news

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener

/**
 * The layout manager must be a LinearLayoutManager; any other type makes this cast throw
 * ClassCastException at construction.
 */
class NewsEndlessScrollListener(
    layoutManager: RecyclerView.LayoutManager,
    private val fragment: PortfolioDetailNewsFragment
) : RecyclerViewEndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int) {
        when (fragment.screenState) {
            YFinListScreenState.EMPTY, YFinListScreenState.COMPLETED -> return
            else -> { /* NO-OP */ }
        }

        fragment.presenter.loadNews(
            { fragment.sendPageView() },
            fragment.portfolioCodes,
            Page(page))
    }
}
