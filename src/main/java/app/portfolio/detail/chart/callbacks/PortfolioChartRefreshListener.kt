/*
 * Answers a swipe refresh on a chart page. The parent PortfolioDetailFragment fetches portfolio
 * data, then a ChartRefreshStopper is posted after the millisecond delay in
 * R.integer.chart_refresh_delay.
 */
package app.portfolio.detail.chart.callbacks

import android.os.Handler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.portfolio.detail.callbacks.PortfolioDetailFragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment

class PortfolioChartRefreshListener(
    private val fragment: PortfolioDetailChartPagerItemFragment,
    private val refreshLayout: SwipeRefreshLayout)
    : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        with(fragment) {
            (parentFragment as PortfolioDetailFragment).fetchPortfolioData()
            val delay = refreshLayout.resources.getInteger(R.integer.chart_refresh_delay)
            Handler().postDelayed(ChartRefreshStopper(refreshLayout), delay.toLong())
        }
    }
}
