/*
 * Passes one recently browsed stock's price data to the adapter's onClickItemStock callback when
 * its row is tapped.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyBrowsedStockSelectListener implements View.OnClickListener {
    public final RecentlyBrowsedStockAdapter adapter;
    public final YFinStockPriceItemData stockPriceItem;
    @Override
    public final void onClick(View view) {
        RecentlyBrowsedStockAdapter recentlyBrowsedStockAdapter = adapter;
        YFinStockPriceItemData yFinStockPriceItemData = stockPriceItem;

        Intrinsics.checkNotNullParameter(recentlyBrowsedStockAdapter, "this$0");
        Intrinsics.checkNotNullParameter(yFinStockPriceItemData, "$recentlyBrowsed");
        // The callback is fetched from the adapter on each click and receives the item captured
        // when the listener was created, not whatever the row shows later.
        recentlyBrowsedStockAdapter.getOnClickItemStock().invoke(yFinStockPriceItemData);
    }
    /**
     * Both arguments are stored as final fields, so a new listener is needed whenever a row is
     * bound to a different stock.
     */
    public RecentlyBrowsedStockSelectListener(RecentlyBrowsedStockAdapter adapter, YFinStockPriceItemData stockPriceItem) {
        this.adapter = adapter;
        this.stockPriceItem = stockPriceItem;
    }
}
