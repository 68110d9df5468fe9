/*
 * Runnable that clears the pull-to-refresh spinner of a performance fragment, so the work can be
 * posted to run later. run delegates to the static helper, which looks the layout up through the
 * fragment's view cache and sets its refreshing state to false.
 */
package app.stock.detail.performance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceFragment;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class HideRefreshIndicatorTask implements Runnable {
    public final YFinStockDetailPerformanceFragment fragment;

    public HideRefreshIndicatorTask(YFinStockDetailPerformanceFragment yFinStockDetailPerformanceFragment) {
        this.fragment = yFinStockDetailPerformanceFragment;
    }

    /**
     * A null fragment throws at the check. The looked-up view is cast to SwipeRefreshLayout, so
     * the id must resolve to that type; if the lookup returns null, the call does nothing instead
     * of failing.
     */
    public static void hideRefreshIndicator(YFinStockDetailPerformanceFragment yFinStockDetailPerformanceFragment) {
        IntRange widthRange = YFinStockDetailPerformanceFragment.widthRange;
        Intrinsics.checkNotNullParameter(yFinStockDetailPerformanceFragment, "this$0");
        SwipeRefreshLayout swipeRefreshLayoutStockDetailPerformance = (SwipeRefreshLayout) yFinStockDetailPerformanceFragment.findViewCached(R.id.swipeRefreshLayoutStockDetailPerformance);
        if (swipeRefreshLayoutStockDetailPerformance != null) {
            swipeRefreshLayoutStockDetailPerformance.setRefreshing(false);
        }
    }

    @Override
    public final void run() {
        hideRefreshIndicator(this.fragment);
    }
}
