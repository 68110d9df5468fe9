/*
 * Runnable that stops the refresh indicator on the fund operation policy fragment's
 * SwipeRefreshLayout. It finds the layout through the synthetic view accessor each time it runs.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.android.synthetic.main.fragment_stock_detail_fund_operation_policy.FragmentStockDetailFundOperationPolicyKt;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundOperationPolicyFragment;

public final class StopRefreshRunnable implements Runnable {
    public final StockDetailFundOperationPolicyFragment fragment;

    @Override
    public final void run() {
        final StockDetailFundOperationPolicyFragment fragment = this.fragment;
        final SwipeRefreshLayout layout = FragmentStockDetailFundOperationPolicyKt.getSwipeRefreshLayoutStockDetailFundOperationPolicy(fragment);
        // A null layout is skipped rather than used.
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    public StopRefreshRunnable(final StockDetailFundOperationPolicyFragment stockDetailFundOperationPolicyFragment) {
        this.fragment = stockDetailFundOperationPolicyFragment;
    }
}
