/*
 * Kotlin function callback that refreshes the bbs fragment's adapter with notifyDataSetChanged and
 * returns null. The argument is only cast to StocksViewData, so any other type throws
 * ClassCastException.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;

import kotlin.jvm.functions.Function1;

public final class StocksDataCallback implements Function1 {
    public final StockDetailBbsFragment fragment;

    public StocksDataCallback(StockDetailBbsFragment stockDetailBbsFragment) {
        this.fragment = stockDetailBbsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StockDetailBbsFragment stockDetailBbsFragment = this.fragment;
        StocksViewData stocksViewData = (StocksViewData) obj;
        stockDetailBbsFragment.adapter.notifyDataSetChanged();
        return null;
    }
}
