/*
 * Runnable that stops the pull-to-refresh spinner on the stock detail quote layout by calling
 * setRefreshing(false).
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;

public final class StopRefreshingRunnable implements Runnable {
    public final StockDetailOverviewFragment this$0;

    public StopRefreshingRunnable(StockDetailOverviewFragment stockDetailOverviewFragment) {
        this.this$0 = stockDetailOverviewFragment;
    }

    @Override
    public final void run() {
        StockDetailOverviewFragment fragment = this.this$0;
        SwipeRefreshLayout layout = (SwipeRefreshLayout) fragment.findCachedViewById(R.id.swipeRefreshLayoutStockDetailQuote);
        // findCachedViewById can return null here, and in that case the runnable does nothing
        // rather than throwing.
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }
}
