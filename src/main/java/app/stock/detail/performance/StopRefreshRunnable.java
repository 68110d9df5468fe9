/*
 * When run, ends the pull-to-refresh spinner on the US performance fragment. It looks the layout
 * up through the fragment's view cache each time instead of holding a reference to it.
 */
package app.stock.detail.performance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailUsPerformanceFragment;

public final class StopRefreshRunnable implements Runnable {
    public final YFinStockDetailUsPerformanceFragment fragment;

    public StopRefreshRunnable(YFinStockDetailUsPerformanceFragment yFinStockDetailUsPerformanceFragment) {
        this.fragment = yFinStockDetailUsPerformanceFragment;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.fragment.findViewCached(R.id.swipeRefreshLayoutStockDetailPerformance);
        // A null lookup result makes run a no-op instead of throwing a NullPointerException.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
