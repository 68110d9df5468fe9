/*
 * Forwards a click to the callback returned by the adapter's getOnClickItemStock. It passes the
 * whole view data object and the row position, both fixed when the listener was built.
 */
package app.addportfolio.recently.adapter.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksContract.RecentlyStockViewData;
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.adapter.AddPortfolioRecentlyStockAdapter;

public final class RecentlyStockItemClickListener implements View.OnClickListener {
    public final AddPortfolioRecentlyStockAdapter adapter;
    public final RecentlyStockViewData viewData;
    public final int position;

    public RecentlyStockItemClickListener(AddPortfolioRecentlyStockAdapter adapter, RecentlyStockViewData viewData, int position) {
        this.adapter = adapter;
        this.viewData = viewData;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AddPortfolioRecentlyStockAdapter addPortfolioRecentlyStockAdapter = this.adapter;
        RecentlyStockViewData recentlyStockViewData = this.viewData;
        int position = this.position;
        // Unlike RecentlyStockClickListener, the callback gets the view data itself rather than
        // its code and name.
        addPortfolioRecentlyStockAdapter.getOnClickItemStock().invoke(recentlyStockViewData, position);
    }
}
