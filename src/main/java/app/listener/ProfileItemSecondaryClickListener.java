/*
 * Routes a click on a profile entry's secondary control to onProfileLoaded on the adapter's
 * profile listener, with the entry captured when the listener was built.
 */
package app.listener;

import android.view.View;

import app.model.StockEntry;

import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemSecondaryClickListener implements View.OnClickListener {
    public final YFinProfileAdapter adapter;
    public final StockEntry itemData;
    @Override
    public final void onClick(View v) {
        YFinProfileAdapter adapter = this.adapter;
        StockEntry itemData = this.itemData;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(itemData, "$itemData");
        // The entry passed is the captured one, not re-read from the row, so a rebound row still
        // reports the entry it was bound with here.
        adapter.getProfileListener().onProfileLoaded(itemData);
    }
    public ProfileItemSecondaryClickListener(YFinProfileAdapter adapter, StockEntry itemData) {
        this.adapter = adapter;
        this.itemData = itemData;
    }
}
