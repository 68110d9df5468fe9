/*
 * Callback that resets the board list of a stock detail fragment. When the adapter exists it
 * empties items and the adapter contents, refreshes the list, sets lastMid to -1 and searchKey to
 * "", reloads ads and clears the saved position. It always returns null.
 */
package app.ui.listeners;

import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData;

import kotlin.jvm.functions.Function1;

public final class ResetChartCallback implements Function1 {
    public final StockDetailBbsFragment fragment;

    public ResetChartCallback(StockDetailBbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StockDetailBbsFragment fragment = this.fragment;
        StocksViewData it = (StocksViewData) obj;
        // With no adapter yet, nothing is reset and the callback only returns null.
        if (fragment.adapter != null) {
            fragment.items.clear();
            fragment.adapter.contents.clear();
            // Both lists are cleared before this call so the list redraws empty.
            fragment.adapter.notifyDataSetChanged();
            fragment.lastMid = -1;
            fragment.searchKey = "";
            fragment.loadAds();
            // getActivity() must be non-null here, or this call throws.
            fragment.clearSavedPosition(fragment.getActivity().getApplicationContext());
        }
        return null;
    }
}
