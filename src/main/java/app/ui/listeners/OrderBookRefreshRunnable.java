/*
 * Ends the pull-to-refresh spinner of a stock detail order book fragment by setting its
 * SwipeRefreshLayout to not refreshing when the runnable runs.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailOrderBookFragment;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class OrderBookRefreshRunnable implements Runnable {
    public final YFinStockDetailOrderBookFragment fragment;

    public OrderBookRefreshRunnable(YFinStockDetailOrderBookFragment yFinStockDetailOrderBookFragment) {
        this.fragment = yFinStockDetailOrderBookFragment;
    }

    @Override
    public final void run() {
        YFinStockDetailOrderBookFragment yFinStockDetailOrderBookFragment = this.fragment;
        IntRange intRange = YFinStockDetailOrderBookFragment.widthRange;
        Intrinsics.checkNotNullParameter(yFinStockDetailOrderBookFragment, "this$0");
        // getCachedView looks the view up by its resource id, and the result is cast to
        // SwipeRefreshLayout. A null result skips the call, so running this when the view is not
        // found does nothing.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) yFinStockDetailOrderBookFragment.getCachedView(R.id.swipeRefreshLayoutStockDetailOrderBook);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
