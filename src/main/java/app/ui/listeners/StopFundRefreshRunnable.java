/*
 * Runnable that ends the pull-to-refresh spinner on the fund sales company screen. It looks up the
 * SwipeRefreshLayout through the fragment's view cache and sets its refreshing flag to false.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailFundSalesCompanyFragment;

public final class StopFundRefreshRunnable implements Runnable {

    public final StockDetailFundSalesCompanyFragment fragment;

    public StopFundRefreshRunnable(StockDetailFundSalesCompanyFragment stockDetailFundSalesCompanyFragment) {
        this.fragment = stockDetailFundSalesCompanyFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) this.fragment.findCachedView(R.id.swipeRefreshLayoutStockDetailFundSalesCompany);
        // The cached lookup can return null when the view cannot be found. In that case nothing is
        // changed instead of throwing.
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }
}
