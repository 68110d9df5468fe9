/*
 * A Runnable that stops the pull-to-refresh spinner on the stock price history fragment. It looks
 * the layout up through the fragment's findViewCached and does nothing when the lookup returns
 * null.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailPriceHistoryFragment;

public final class StockPriceRefresher implements Runnable {
    public final StockDetailPriceHistoryFragment fragment;

    @Override
    public final void run() {
        StockDetailPriceHistoryFragment stockDetailPriceHistoryFragment = this.fragment;
        // The lookup result must be a SwipeRefreshLayout or null; the cast assumes this id is
        // bound to that type.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) stockDetailPriceHistoryFragment.findViewCached(R.id.swipeRefreshLayoutStockDetailPriceHistory);
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    public StockPriceRefresher(StockDetailPriceHistoryFragment stockDetailPriceHistoryFragment) {
        this.fragment = stockDetailPriceHistoryFragment;
    }
}
