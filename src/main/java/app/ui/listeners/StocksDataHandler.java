/*
 * Kotlin one-argument callback bound to the stock detail board fragment. Each value passed in is
 * treated as StocksViewData, and the fragment's adapter is told to redraw.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;

import kotlin.jvm.functions.Function1;

public final class StocksDataHandler implements Function1 {

    public final StockDetailBbsFragment fragment;

    public StocksDataHandler(StockDetailBbsFragment stockDetailBbsFragment) {
        this.fragment = stockDetailBbsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than StocksViewData is passed in.
        StocksViewData stocksViewData = (StocksViewData) obj;
        // Every emission only redraws the list through the adapter.
        this.fragment.adapter.notifyDataSetChanged();
        return null;
    }
}
