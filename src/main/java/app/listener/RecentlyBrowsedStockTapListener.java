/*
 * Tap handler for a recently browsed stock row that sends the row's YFinStockPriceItemData to the
 * adapter's onClickItemStock callback; it does no work of its own besides that call.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter;
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyBrowsedStockTapListener implements View.OnClickListener {
    public final RecentlyBrowsedStockAdapter adapter;
    public final YFinStockPriceItemData stockPriceItem;
    @Override
    public final void onClick(View view) {
        RecentlyBrowsedStockAdapter recentlyBrowsedStockAdapter = this.adapter;
        YFinStockPriceItemData yFinStockPriceItemData = this.stockPriceItem;
        Intrinsics.checkNotNullParameter(recentlyBrowsedStockAdapter, "this$0");
        Intrinsics.checkNotNullParameter(yFinStockPriceItemData, "$recentlyBrowsed");
        // getOnClickItemStock is looked up at click time, so the adapter's current callback runs,
        // always with the item this listener was constructed for.
        recentlyBrowsedStockAdapter.getOnClickItemStock().invoke(yFinStockPriceItemData);
    }
    /**
     * Holds only the adapter and the one item; the clicked view and any position are not used.
     */
    public RecentlyBrowsedStockTapListener(RecentlyBrowsedStockAdapter recentlyBrowsedStockAdapter, YFinStockPriceItemData stockPriceItem) {
        this.adapter = recentlyBrowsedStockAdapter;
        this.stockPriceItem = stockPriceItem;
    }
}
