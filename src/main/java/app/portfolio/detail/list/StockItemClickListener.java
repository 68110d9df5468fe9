/*
 * Handles a tap on a row of the portfolio stock list. Unless the row is a cash entry, it opens
 * StockDetailFragment with the stock's code, name and exchange. It then logs the tap with the row
 * position whether or not it navigated.
 */
package app.portfolio.detail.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners.StockDetailFragment;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

/**
 * 株一覧のクリックリスナーです.
 */
public final class StockItemClickListener implements AdapterView.OnItemClickListener {
    public final PortfolioDetailListFragment fragment;

    public StockItemClickListener(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        // List position i maps to adapter item i - 1; for example, a tap at position 3 reads item
        // 2.
        YFinGetPortfolioContentData item = portfolioDetailListFragment.stockAdapter.getItem(i - 1);
        if (!item.getIsCash()) {
            Bundle bundle = new Bundle();
            bundle.putString("code", item.getCode());
            bundle.putString("name", item.getName());
            bundle.putString("exhange", item.getExchange());
            portfolioDetailListFragment.replaceFragment(StockDetailFragment.newInstance(bundle), false);
        }
        // The log uses the raw position, so a tap at position 3 logs -stocks3List-android even
        // though it showed adapter item 2.
        portfolioDetailListFragment.logClick(String.format("-stocks%sList-android", Integer.valueOf(i)), ClickLog.Action.TAP.INSTANCE);
    }
}
