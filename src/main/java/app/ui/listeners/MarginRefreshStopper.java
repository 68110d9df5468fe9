/*
 * Stops the margin screen's pull-to-refresh indicator by setting the binding's refresh view to not
 * refreshing. Because it is a Runnable it can be posted to run later, and the binding is looked up
 * only when it runs.
 */
package app.ui.listeners;

import app.ui.binding.RefreshListBindingBase;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailMarginFragment;

public final class MarginRefreshStopper implements Runnable {
    public final YFinStockDetailMarginFragment fragment;

    @Override
    public final void run() {
        YFinStockDetailMarginFragment fragment = this.fragment;
        RefreshListBindingBase binding = fragment.getBinding();
        binding.refresh.setRefreshing(false);
    }

    public MarginRefreshStopper(YFinStockDetailMarginFragment fragment) {
        this.fragment = fragment;
    }
}
