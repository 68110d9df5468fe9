/*
 * Click handler that keeps the recently browsed stock adapter it was built with and, on every
 * click, calls e() on that adapter's stockStore; the clicked view itself is never read.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyBrowsedRemoveClickListener implements View.OnClickListener {
    public final RecentlyBrowsedStockAdapter adapter;
    @Override
    public final void onClick(View v) {
        RecentlyBrowsedStockAdapter recentlyBrowsedStockAdapter = this.adapter;
        Intrinsics.f(recentlyBrowsedStockAdapter, "this$0");
        recentlyBrowsedStockAdapter.stockStore.e();
    }
    public RecentlyBrowsedRemoveClickListener(RecentlyBrowsedStockAdapter adapter) {
        this.adapter = adapter;
    }
}
