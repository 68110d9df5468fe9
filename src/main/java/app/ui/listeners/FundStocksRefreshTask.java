/*
 * Runnable that stops the refresh spinner of a fragment's swipe-to-refresh layout when run. It
 * looks the layout up by id in the fragment's view each time it runs, and the fragment is fixed at
 * construction.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailFundIncorporatedStocksFragment;

public final class FundStocksRefreshTask implements Runnable {
    public final YFinStockDetailFundIncorporatedStocksFragment fragment;

    @Override
    public final void run() {
        YFinStockDetailFundIncorporatedStocksFragment yFinStockDetailFundIncorporatedStocksFragment = this.fragment;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) yFinStockDetailFundIncorporatedStocksFragment.getView().findViewById(R.id.swipeRefreshLayoutStockDetailFundIncorporatedStocks);
        // findViewById returns null when no view with this id is in the layout, so the spinner is
        // only stopped when the layout exists.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public FundStocksRefreshTask(YFinStockDetailFundIncorporatedStocksFragment yFinStockDetailFundIncorporatedStocksFragment) {
        this.fragment = yFinStockDetailFundIncorporatedStocksFragment;
    }
}
