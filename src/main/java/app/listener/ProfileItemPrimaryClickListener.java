/*
 * Forwards a click on one profile list entry to the adapter's profile listener through
 * onStatsLoaded, passing the StockEntry given to the constructor.
 */
package app.listener;

import android.view.View;

import app.model.StockEntry;

import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemPrimaryClickListener implements View.OnClickListener {
    public final YFinProfileAdapter adapter;
    public final StockEntry itemData;
    @Override
    public final void onClick(View v) {
        YFinProfileAdapter adapter = this.adapter;
        StockEntry itemData = this.itemData;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(itemData, "$itemData");
        // getProfileListener is called on each click rather than cached, so a listener swapped on
        // the adapter after binding still receives the call.
        adapter.getProfileListener().onStatsLoaded(itemData);
    }
    public ProfileItemPrimaryClickListener(YFinProfileAdapter adapter, StockEntry itemData) {
        this.adapter = adapter;
        this.itemData = itemData;
    }
}
