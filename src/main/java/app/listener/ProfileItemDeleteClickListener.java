/*
 * Forwards a click on one profile list entry to the adapter's profile listener by calling
 * onDetailLoaded with the StockEntry captured at construction.
 */
package app.listener;

import android.view.View;

import app.model.StockEntry;

import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemDeleteClickListener implements View.OnClickListener {
    public final YFinProfileAdapter adapter;
    public final StockEntry itemData;
    @Override
    public final void onClick(View view) {
        YFinProfileAdapter profileAdapter = adapter;
        StockEntry data = itemData;

        Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$itemData");
        // The listener is fetched from the adapter at click time, so whichever listener the
        // adapter returns at that moment is the one called.
        profileAdapter.getProfileListener().onDetailLoaded(data);
    }
    public ProfileItemDeleteClickListener(YFinProfileAdapter adapter, StockEntry itemData) {
        this.adapter = adapter;
        this.itemData = itemData;
    }
}
