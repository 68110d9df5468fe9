/*
 * Runnable that stops the pull-to-refresh spinner on the fund price history screen by finding the
 * swipe layout inside the fragment's view at run time.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundPriceHistoryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FundPriceHistoryRefresher implements Runnable {
    public FundPriceHistoryRefresher(StockDetailFundPriceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        StockDetailFundPriceHistoryFragment fragment = this.fragment;
        int i = StockDetailFundPriceHistoryFragment.defaultIndex;
        // The lookup needs getView() to be non-null. Running after the view is destroyed, or with
        // a layout that lacks this id, ends in a NullPointerException.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipeRefreshLayoutFundPriceHistory)).setRefreshing(false);
    }

    private final StockDetailFundPriceHistoryFragment fragment;
}
