/*
 * Stops the pull-to-refresh spinner of the stock detail BBS fragment when run.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class StopRefreshRunnable3 implements Runnable {
    public final StockDetailBbsFragment fragment;

    public StopRefreshRunnable3(StockDetailBbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        StockDetailBbsFragment stockDetailBbsFragment = this.fragment;
        SwipeRefreshLayout swipeRefreshLayout = stockDetailBbsFragment.swipeRefreshLayout;
        // A null layout field makes the run a no-op.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
