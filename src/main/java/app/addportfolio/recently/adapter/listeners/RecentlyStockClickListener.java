/*
 * Forwards a click to the callback returned by the adapter's getOnClickAddPortfolio. It passes the
 * stock's code, its item name and the row position, all taken from values fixed when the listener
 * was built.
 */
package app.addportfolio.recently.adapter.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.recently.addportfolio.AddPortfolioRecentlyStocksContract.RecentlyStockViewData;
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.adapter.AddPortfolioRecentlyStockAdapter;

public final class RecentlyStockClickListener implements View.OnClickListener {
    public final AddPortfolioRecentlyStockAdapter adapter;
    public final RecentlyStockViewData viewData;
    public final int position;

    public RecentlyStockClickListener(AddPortfolioRecentlyStockAdapter adapter, RecentlyStockViewData viewData, int position) {
        this.adapter = adapter;
        this.viewData = viewData;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AddPortfolioRecentlyStockAdapter addPortfolioRecentlyStockAdapter = this.adapter;
        RecentlyStockViewData recentlyStockViewData = this.viewData;
        int position = this.position;
        // The callback is fetched from the adapter at click time, not at construction, so a
        // callback replaced on the adapter applies to listeners already attached.
        addPortfolioRecentlyStockAdapter.getOnClickAddPortfolio().invoke(recentlyStockViewData.getCode(), recentlyStockViewData.getItemName(), position);
    }
}
